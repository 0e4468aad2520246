/*
 * Click listener with three roles, chosen by kind. Kind 0 dismisses an exit dialog and navigates
 * from home to the chats screen with the relationship coach expert. Kind 1 passes a chat's expert
 * to a HistoryAdapter's onExpertClick. Any other kind calls an onContinueClick callback with a
 * Boolean. field and field2 hold each role's captured pair and are cast to match the role.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.data.db.entities.UserChat;

import java.io.Serializable;

import app.chat.HistoryAdapter;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import runtime.Checks;

// Click handlers
 public final class ExpertClickHandler implements View.OnClickListener {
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
					Checks.checkParameter("expert", Expert.RELATIONSHIP_COACH);
					Bundle bundle = new Bundle();
					// The expert is stored according to the interface Expert implements; if it
					// implements neither, navigation gets an empty bundle.
					if (Parcelable.class.isAssignableFrom(Expert.class)) {
						bundle.putParcelable("expert", (Parcelable) (Object) Expert.RELATIONSHIP_COACH);
					} else if (Serializable.class.isAssignableFrom(Expert.class)) {
						bundle.putSerializable("expert", Expert.RELATIONSHIP_COACH);
					}
					navController.navigate(R.id.action_homeFragment_to_ChatsFragment, bundle, null);
				} else {
					Checks.throwUninitialized("navController");
					// This line is reached only when navController was never set, after the exit
					// dialog has already been dismissed.
					throw null;
				}
				return;
			}
			case 1: {
				HistoryAdapter this$02 = (HistoryAdapter) field;
				UserChat userChat = (UserChat) field2;
				Checks.checkParameter("this$0", this$02);
				Checks.checkParameter("$userChat", userChat);
				// The expert is read from the chat when the click happens.
				Expert expert = userChat.getExpert();
				this$02.onExpertClick.invoke(expert);
				return;
			}
			default: {
				Function1 onContinueClick = (Function1) field;
				View selectedView = (View) field2;
				Checks.checkParameter("$onContinueClick", onContinueClick);
				// Passes true only when a view was given and it is not selected, so an unselected
				// view yields true. A null view or a selected view yields false.
				onContinueClick.invoke(Boolean.valueOf(selectedView != null && !selectedView.isSelected()));
				return;
			}
		}
 }

 public ExpertClickHandler(Object field, int kind, Object field2) {
            this.field = field;
            this.kind = kind;
            this.field2 = field2;
        }
    public final Object field;
    public final int kind;
    public final Object field2;
    }
