/*
 * Click listener with two roles, chosen by kind. Kind 0 dismisses an exit dialog and navigates
 * from home to the chats screen with the personal trainer expert. Any other kind sends the clicked
 * view holder's adapter position to the HomeAdapter's onFavoriteClick callback. field and field2
 * hold each role's captured pair and are cast to match the role.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.veldavia.chatassistantapp.data.db.entities.Expert;

import java.io.Serializable;

import app.chat.HomeAdapter;
import androidx.navigation.NavController;
import runtime.Checks;

// Click handlers
    public final class PersonalTrainerClickHandler implements View.OnClickListener {
 @Override
 public final void onClick(View v) {
		switch (kind) {
			case 0: {
				Dialog exitDialog = (Dialog) field;
				MainActivity this$0 = (MainActivity) field2;
				Checks.checkParameter("$exitDialog", exitDialog);
				Checks.checkParameter("this$0", this$0);
				exitDialog.dismiss();
				NavController navController = this$0.navController;
				if (navController != null) {
					Checks.checkParameter("expert", Expert.PERSONAL_TRAINER);
					Bundle bundle = new Bundle();
					// The expert is stored as Parcelable or as Serializable, whichever Expert
					// implements; if it implements neither, the bundle stays empty.
					if (Parcelable.class.isAssignableFrom(Expert.class)) {
						bundle.putParcelable("expert", (Parcelable) (Object) Expert.PERSONAL_TRAINER);
					} else if (Serializable.class.isAssignableFrom(Expert.class)) {
						bundle.putSerializable("expert", Expert.PERSONAL_TRAINER);
					}
					navController.navigate(R.id.action_homeFragment_to_ChatsFragment, bundle, null);
				} else {
					// This line is reached only when navController is unset, after the dialog has
					// already been dismissed.
					Checks.throwUninitialized("navController");
					throw null;
				}
				return;
			}
			default: {
				HomeAdapter this$02 = (HomeAdapter) field;
				HomeAdapter.HomeViewHolder this$1 = (HomeAdapter.HomeViewHolder) field2;
				Checks.checkParameter("this$0", this$02);
				Checks.checkParameter("this$1", this$1);
				// The position is read when the click happens, not when the holder was bound.
				Integer position = this$1.getBindingAdapterPosition();
				this$02.onFavoriteClick.invoke(position);
				return;
			}
		}
 }

 public PersonalTrainerClickHandler(Object field, int kind, Object field2) {
            this.field = field;
            this.kind = kind;
            this.field2 = field2;
        }
    public final Object field;
    public final int kind;
    public final Object field2;
    }
