/*
 * Dispatches one click to one of two actions, chosen by kind. Kind 0 dismisses an exit dialog and
 * navigates from the home screen to the chats screen, with the career counselor expert in the
 * arguments bundle. Any other kind maps a tapped Experts item's title to an Expert value and hands
 * it to the adapter's onExpertClick callback. The constructor stores its first argument in target
 * and its third in extra, and onClick reads them the other way round, so target must be the Dialog
 * or the Experts item and extra the MainActivity or HomeAdapter.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.models.Experts;

import java.io.Serializable;

import app.chat.HomeAdapter;

import androidx.navigation.NavController;

import runtime.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickHandler(Object target, int type, Object extra) {
        this.kind = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int type = this.kind;
        Object target = this.extra;
        Object extra = this.target;
        switch (type) {
            case 0:
                Dialog dialog = (Dialog) extra;
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter("$exitDialog", dialog);
                Intrinsics.checkNotNullParameter("this$0", activity);
                dialog.dismiss();
                NavController navController = activity.navController;
                // A null navController is reported through
                // throwUninitializedPropertyAccessException, and the throw null after it ends the
                // branch even if that call returns.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                Expert expert = Expert.CAREER_COUNSELOR;
                Intrinsics.checkNotNullParameter("expert", expert);
                Bundle bundle = new Bundle();
                // Expert is checked for Parcelable first, then for Serializable; if it is neither,
                // navigation goes ahead with a bundle that has no expert entry.
                if (Parcelable.class.isAssignableFrom(Expert.class)) {
                    bundle.putParcelable("expert", (Parcelable) (Object) expert);
                } else if (Serializable.class.isAssignableFrom(Expert.class)) {
                    bundle.putSerializable("expert", expert);
                }
                navController.navigate(R.id.action_homeFragment_to_ChatsFragment, bundle, null);
                break;
            default:
                Experts item = (Experts) extra;
                HomeAdapter adapter = (HomeAdapter) target;
                Intrinsics.checkNotNullParameter("$item", item);
                Intrinsics.checkNotNullParameter("this$0", adapter);
                String title = item.getTitle();
                // Titles must match exactly, including case and spacing, and anything not listed
                // (for example "Chef") falls back to Expert.GENERAL; a null title makes the String
                // switch throw NullPointerException.
                Expert expertEnum = switch (title) {
                    case "Career Counselor" -> Expert.CAREER_COUNSELOR;
                    case "Poet" -> Expert.POET;
                    case "Language Translator" -> Expert.LANGUAGE_TRANSLATOR;
                    case "Traveler" -> Expert.TRAVELER;
                    case "Astrologer" -> Expert.ASTROLOGER;
                    case "Interviewer" -> Expert.INTERVIEWER;
                    case "Personal Trainer" -> Expert.PERSONAL_TRAINER;
                    case "Relationship Coach" -> Expert.RELATIONSHIP_COACH;
                    case "Philosopher" -> Expert.PHILOSOPHER;
                    case "Comedian" -> Expert.COMEDIAN;
                    default -> Expert.GENERAL;
                };
                adapter.onExpertClick.invoke(expertEnum);
                break;
        }
    }
}
