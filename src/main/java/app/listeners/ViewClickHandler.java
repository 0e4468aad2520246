/*
 * Handles taps for two screens, chosen by mode. Mode 0 pops the main activity's navigation back
 * stack, and every other mode sends the chat fragment's typed query. A send reads and clears the
 * input and wraps it in a JSON body under the key input. For users without is_purchased it spends
 * one credit from the fragment's preferences before launching a coroutine on the view lifecycle
 * scope. Purchased users skip the credit checks and launch ChatsSendCoroutineAlt with the same
 * arguments.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.veldavia.chatassistantapp.fragments.ChatsFragment;

import app.history.ui.ChatsSendCoroutine;
import app.history.ui.ChatsSendCoroutineAlt;
import coroutines.CoroutineLauncher;
import databinding.ChatsBinding;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function2;
import scope.LifecycleScopes;

import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 navigates back, and any other value sends a message.
     */
    public final int mode;
    /**
     * Must be a ChatsFragment for the send branch and a MainActivity for mode 0, because each
     * branch casts it without a check.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
            switch (mode) {
                default:
                    Object target = this.target;

                    view.performHapticFeedback(1, 2);
                    ChatsBinding binding = ((ChatsFragment)target).binding;
                    // The text is read before the field is cleared, so msg keeps the typed query.
                    final String msg = binding.query.getText().toString();
                    binding = ((ChatsFragment)target).binding;
                    binding.query.setText("");
                    JSONObject requestBody = new JSONObject();
                    try {
                        requestBody.put("input", msg);
                    } catch (JSONException e) {
                        // A JSONException is rethrown unchecked through sneakyThrow, so onClick
                        // needs no throws clause.
                        throw sneakyThrow(e);
                    }

                    RequestBody postBody = RequestBody.Companion.create(requestBody.toString(),
                            MediaType.Companion.parse("application/json"));
                    Function2 pair;
                    LifecycleCoroutineScopeImpl t;

                    SharedPreferences preferences = ((ChatsFragment)target).getPreferences();
                    // Free users may send only while remaining_credits minus consumed_credits is
                    // at least 1. For example, 5 and 5 give 0, so a toast is shown and nothing is
                    // sent.
                    if (!preferences.getBoolean("is_purchased", false)) {
                        int remainingCredits = ((ChatsFragment)target).getPreferences().getInt("remaining_credits", 0);
                        if ((remainingCredits - ((ChatsFragment)target).getPreferences().getInt("consumed_credits", 0)) < 1) {
                            Context context = ((ChatsFragment)target).getContext();
                            Toast.makeText(context == null ? null : context.getApplicationContext(),
                                    ((ChatsFragment)target).getString(R.string.free_credits),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            SharedPreferences pref = ((ChatsFragment)target).getPreferences();
                            // One credit is spent, and the time of use is saved under
                            // last_consumed_date, each write with its own apply call.
                            int consumedCredits = pref.getInt("consumed_credits", 0) + 1;
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putInt("consumed_credits", consumedCredits);
                            editor.apply();
                            long timeInMillis = Calendar.getInstance().getTimeInMillis();
                            SharedPreferences.Editor dateEditor = pref.edit();
                            dateEditor.putLong("last_consumed_date", timeInMillis);
                            dateEditor.apply();
                            // Values are read again after the increment. For example, 5 remaining
                            // and 4 consumed become 5 and 5, so spending the last credit disables
                            // and unfocuses the query field while this message is still sent.
                            if (((ChatsFragment)target).getPreferences().getInt("remaining_credits", 0) -
                                    ((ChatsFragment)target).getPreferences().getInt("consumed_credits", 0) < 1) {
                                binding = ((ChatsFragment)target).binding;
                                binding.query.setEnabled(false);
                                binding = ((ChatsFragment)target).binding;
                                binding.query.setFocusable(false);
                            }
                            t = LifecycleScopes.lifecycleScope(((ChatsFragment)target).getViewLifecycleOwner());
                            pair = new ChatsSendCoroutine(((ChatsFragment)target), postBody, msg, null);
                        }
                    } else {
                        t = LifecycleScopes.lifecycleScope(((ChatsFragment)target).getViewLifecycleOwner());
                        pair = new ChatsSendCoroutineAlt(((ChatsFragment)target), postBody, msg, null);
                    }
                    // Both credit branches reach this launch with the scope and coroutine chosen
                    // above.
                    CoroutineLauncher.launch$default(t, null, pair, 3);
            break;
        case 0:
            Object mainActivity = this.target;

            NavController navController = ((MainActivity)mainActivity).navController;
            boolean z = false;
            NavDestination destination = navController.getCurrentDestination();
            // Back navigation happens only from historyFragment or ChatsFragment. Any other
            // destination, or none, returns without popping.
            if (destination != null && destination.getId() == R.id.historyFragment) {
                z = true;
            }
            if (!z) {
                navController = ((MainActivity)mainActivity).navController;
                NavDestination destination2 = navController.getCurrentDestination();
                if (destination2 != null && destination2.getId() == R.id.ChatsFragment) {
                    z = true;
                }
                if (!z) {
                    return;
                }
            }
            navController = ((MainActivity)mainActivity).navController;
            navController.popBackStack();
            break;
    }
}

    public ViewClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e) to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
