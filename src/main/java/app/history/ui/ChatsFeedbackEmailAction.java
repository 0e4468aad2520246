/*
 * Opens a mail app to send feedback about a refused question: invoked with the question text, it
 * builds a SENDTO intent whose mailto URI carries a fixed subject and a body quoting that text,
 * and starts it through a chooser titled "Send feedback".
 */
package app.history.ui;

import android.content.Intent;
import android.net.Uri;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatsFeedbackEmailAction
        extends Lambda
        implements Function1 {
    public final ChatsFragment chatsFragment;

    public ChatsFeedbackEmailAction(ChatsFragment fragment) {
        super(1);
        this.chatsFragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final String s = (String) o;
        Intrinsics.checkNotNullParameter(s, "it");
        final Intent intent = new Intent("android.intent.action.SENDTO");
        // Uri.encode percent-encodes subject and body, so newlines, ampersands or question marks
        // in the quoted text cannot break the query string.
        intent.setData(Uri.parse("mailto:" + "feedback@mail.example" + "?&subject=" + Uri.encode("Feedback") + "&body=" + Uri.encode("Your question which violates policy:\n\n" + s + "\n\n Your feedback\n\n")));
        final Intent chooser = Intent.createChooser(intent, (CharSequence) "Send feedback");
        this.chatsFragment.startActivity(chooser);
        return Unit.INSTANCE;
    }

}
