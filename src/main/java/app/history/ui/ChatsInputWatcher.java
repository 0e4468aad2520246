/*
 * Sets the fragment's send control each time the query text changes; only onTextChanged does work,
 * and the other two callbacks are empty because TextWatcher requires them.
 */
package app.history.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;

public final class ChatsInputWatcher
        implements TextWatcher {
    public final ChatsFragment chatsFragment;

    public ChatsInputWatcher(final ChatsFragment fragment) {
        super();
        this.chatsFragment = fragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        int isBlank;
        // A null sequence is treated like one for which xb.i_2.O returns true: the flag becomes 1
        // and setSendEnabled gets true; any other text passes false.
        if (charSequence != null && !xb.i_2.O(charSequence)) {
            isBlank = 0;
        } else {
            isBlank = 1;
        }
        final ChatsFragment chatsFragment = this.chatsFragment;
        if (isBlank != 0) {
            chatsFragment.setSendEnabled(true);
        } else {
            chatsFragment.setSendEnabled(false);
        }
    }
}
