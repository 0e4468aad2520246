/*
 * Lists saved chats in a RecyclerView: each row shows the chat's date, a title made from its
 * Expert constant, the message text and a thumbnail picked by the expert's ordinal, and a click on
 * the row goes to an ExpertClickHandler built with the adapter and the UserChat. Lists come in
 * through setItems, which hands them to ListAdapter.submitList, and DIFF_CALLBACK decides which
 * rows are new, moved or changed. onCreateViewHolder inflates the row and bundles its views into a
 * binding kept by HistoryViewHolder; onBindViewHolder then refills that binding for one position,
 * overwriting what a recycled holder showed before.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import coil.target.ImageViewTarget;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.data.db.entities.UserChat;
import com.google.android.gms.internal.ads.ba0;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.databinding.HistoryAdapterItemBinding;
import app.history.ui.ExpertSelectedHandler;
import app.listeners.ExpertClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * The holder type is the general RecyclerView.ViewHolder, so onBindViewHolder has to cast; that
 * cast holds because onCreateViewHolder returns only HistoryViewHolder and getItemViewType is not
 * overridden here.
 */
public final class HistoryAdapter extends ListAdapter<UserChat, RecyclerView.ViewHolder> {
    /**
     * areItemsTheSame matches entries by id alone, while areContentsTheSame compares whole UserChat
     * objects with equals. A row whose fields change but whose id stays the same keeps its identity.
     */
    public static final DiffUtil.ItemCallback<UserChat> DIFF_CALLBACK = new DiffUtil.ItemCallback<UserChat>() {
        @Override
        public final boolean areContentsTheSame(UserChat userChat, UserChat userChat2) {
            return qb.j_2.a(userChat, userChat2);
        }

        @Override
        public final boolean areItemsTheSame(UserChat userChat, UserChat userChat2) {
            // Two entries count as the same row when their ids match, even if date, expert or
            // message differ; DiffUtil then asks areContentsTheSame whether that row must be
            // rebound.
            return userChat.getId() == userChat2.getId();
        }
    };
    /**
     * Stored from the constructor's ExpertSelectedHandler; onBindViewHolder does not pass it on,
     * because the row listener receives the adapter instance instead.
     */
    public final Function1<Expert, Unit> onExpertClick;

    public HistoryAdapter(ExpertSelectedHandler onExpertClick) {
        // ListAdapter needs the item callback at construction; submitList uses it to work out the
        // differences between old and new lists off the main thread.
        super(DIFF_CALLBACK);
        this.onExpertClick = onExpertClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        qb.j_2.f("parent", parent);
        // attachToRoot is false because RecyclerView attaches row views itself; parent is still
        // given so the root's layout parameters suit it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_adapter_item, parent, false);
        // i2 is set to each id just before that view is looked up, so a null result reports
        // exactly that id: if dateTime and desc exist but thumbnail does not, i2 holds
        // R.id.thumbnail when the chain falls through.
        int i2 = R.id.dateTime;
        TextView textView = (TextView) androidx.activity.q_2.j(inflate, R.id.dateTime);
        if (textView != null) {
            i2 = R.id.desc;
            TextView textView2 = (TextView) androidx.activity.q_2.j(inflate, R.id.desc);
            if (textView2 != null) {
                i2 = R.id.thumbnail;
                ImageView imageView = (ImageView) androidx.activity.q_2.j(inflate, R.id.thumbnail);
                if (imageView != null) {
                    i2 = R.id.title;
                    TextView textView3 = (TextView) androidx.activity.q_2.j(inflate, R.id.title);
                    if (textView3 != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be one or this throws ClassCastException.
                        HistoryAdapterItemBinding binding = new HistoryAdapterItemBinding((ConstraintLayout) inflate, textView, textView2, imageView, textView3);
                        return new HistoryViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the row cannot be built without
        // every view.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder this adapter creates is a HistoryViewHolder.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        UserChat userChat = getItem(i);
        qb.j_2.e("userChat", userChat);
        // The date uses the pattern dd/MM/yyyy, hh:mmaa in the default locale: two-digit day and
        // month, four-digit year, then a 12-hour time with the am/pm marker right after the
        // minutes. getDate is boxed to a Long, which SimpleDateFormat.format reads as milliseconds
        // since the epoch; a new formatter is made on each bind.
        HistoryAdapterItemBinding binding = historyViewHolder.binding;
        ((TextView) binding.dateTime).setText(new SimpleDateFormat("dd/MM/yyyy, hh:mmaa", Locale.getDefault()).format(Long.valueOf(userChat.getDate())));
        // The title starts from the Expert constant's name, given to xb.i_2.R with "_" and " ",
        // then lowercased with Locale.ROOT so the result does not change with the device language;
        // a.a_2.j then gives the shown text.
        String expert = userChat.getExpert().name();
        String lowerCase = xb.i_2.R(expert, "_", " ").toLowerCase(Locale.ROOT);
        qb.j_2.e("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
        ((TextView) binding.title).setText(a.a_2.j(lowerCase));
        ((TextView) binding.desc).setText(userChat.getMessage());
        // The thumbnail follows the Expert ordinal, 0 to 9, and so the declaration order of the
        // constants: reordering them changes each chat's picture. An ordinal with no case sets no
        // image, leaving whatever a recycled holder showed.
        switch (userChat.getExpert().ordinal()) {
            case 0:
                ImageView imageView = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView);
                // Each case builds its request the same way: a builder on the thumbnail's context,
                // the drawable resource boxed into c, an ImageViewTarget for the thumbnail in d,
                // fixed values for M, N, O and r, and the built request passed to
                // ba0.m(context).a.
                g3.f.a_2 requestBuilder = new g3.f.a_2(imageView.getContext());
                requestBuilder.c = Integer.valueOf((int) R.drawable.language_expert_thumbnail);
                requestBuilder.d = new ImageViewTarget(imageView);
                requestBuilder.M = null;
                requestBuilder.N = null;
                requestBuilder.O = 0;
                requestBuilder.r = Boolean.FALSE;
                ba0.m(imageView.getContext()).a(requestBuilder.a());
                break;
            // Cases 1 to 9 repeat case 0 with another drawable; a new Expert constant also needs a
            // case here to get a thumbnail.
            case 1:
                ImageView imageView2 = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView2);
                g3.f.a_2 requestBuilder2 = new g3.f.a_2(imageView2.getContext());
                requestBuilder2.c = Integer.valueOf((int) R.drawable.carrer_counselor_thumbnail);
                requestBuilder2.d = new ImageViewTarget(imageView2);
                requestBuilder2.M = null;
                requestBuilder2.N = null;
                requestBuilder2.O = 0;
                requestBuilder2.r = Boolean.FALSE;
                ba0.m(imageView2.getContext()).a(requestBuilder2.a());
                break;
            case 2:
                ImageView imageView3 = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView3);
                g3.f.a_2 requestBuilder3 = new g3.f.a_2(imageView3.getContext());
                requestBuilder3.c = Integer.valueOf((int) R.drawable.personal_trainer_thumbnail);
                requestBuilder3.d = new ImageViewTarget(imageView3);
                requestBuilder3.M = null;
                requestBuilder3.N = null;
                requestBuilder3.O = 0;
                requestBuilder3.r = Boolean.FALSE;
                ba0.m(imageView3.getContext()).a(requestBuilder3.a());
                break;
            case 3:
                ImageView imageView4 = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView4);
                g3.f.a_2 requestBuilder4 = new g3.f.a_2(imageView4.getContext());
                requestBuilder4.c = Integer.valueOf((int) R.drawable.traveller_thumbnail);
                requestBuilder4.d = new ImageViewTarget(imageView4);
                requestBuilder4.M = null;
                requestBuilder4.N = null;
                requestBuilder4.O = 0;
                requestBuilder4.r = Boolean.FALSE;
                ba0.m(imageView4.getContext()).a(requestBuilder4.a());
                break;
            case 4:
                ImageView imageView5 = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView5);
                g3.f.a_2 requestBuilder5 = new g3.f.a_2(imageView5.getContext());
                requestBuilder5.c = Integer.valueOf((int) R.drawable.releationship_coach_thumbnail);
                requestBuilder5.d = new ImageViewTarget(imageView5);
                requestBuilder5.M = null;
                requestBuilder5.N = null;
                requestBuilder5.O = 0;
                requestBuilder5.r = Boolean.FALSE;
                ba0.m(imageView5.getContext()).a(requestBuilder5.a());
                break;
            case 5:
                ImageView imageView6 = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView6);
                g3.f.a_2 requestBuilder6 = new g3.f.a_2(imageView6.getContext());
                requestBuilder6.c = Integer.valueOf((int) R.drawable.comedian_thumbnail);
                requestBuilder6.d = new ImageViewTarget(imageView6);
                requestBuilder6.M = null;
                requestBuilder6.N = null;
                requestBuilder6.O = 0;
                requestBuilder6.r = Boolean.FALSE;
                ba0.m(imageView6.getContext()).a(requestBuilder6.a());
                break;
            case 6:
                ImageView imageView7 = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView7);
                g3.f.a_2 requestBuilder7 = new g3.f.a_2(imageView7.getContext());
                requestBuilder7.c = Integer.valueOf((int) R.drawable.interviewer_thumbnail);
                requestBuilder7.d = new ImageViewTarget(imageView7);
                requestBuilder7.M = null;
                requestBuilder7.N = null;
                requestBuilder7.O = 0;
                requestBuilder7.r = Boolean.FALSE;
                ba0.m(imageView7.getContext()).a(requestBuilder7.a());
                break;
            case 7:
                ImageView imageView8 = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView8);
                g3.f.a_2 requestBuilder8 = new g3.f.a_2(imageView8.getContext());
                requestBuilder8.c = Integer.valueOf((int) R.drawable.philosopher_thumbnail);
                requestBuilder8.d = new ImageViewTarget(imageView8);
                requestBuilder8.M = null;
                requestBuilder8.N = null;
                requestBuilder8.O = 0;
                requestBuilder8.r = Boolean.FALSE;
                ba0.m(imageView8.getContext()).a(requestBuilder8.a());
                break;
            case 8:
                ImageView imageView9 = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView9);
                g3.f.a_2 requestBuilder9 = new g3.f.a_2(imageView9.getContext());
                requestBuilder9.c = Integer.valueOf((int) R.drawable.astrologer_thumbnail);
                requestBuilder9.d = new ImageViewTarget(imageView9);
                requestBuilder9.M = null;
                requestBuilder9.N = null;
                requestBuilder9.O = 0;
                requestBuilder9.r = Boolean.FALSE;
                ba0.m(imageView9.getContext()).a(requestBuilder9.a());
                break;
            case 9:
                ImageView imageView10 = (ImageView) binding.thumbnail;
                qb.j_2.e("binding.thumbnail", imageView10);
                g3.f.a_2 requestBuilder10 = new g3.f.a_2(imageView10.getContext());
                requestBuilder10.c = Integer.valueOf((int) R.drawable.poet_thumbnail);
                requestBuilder10.d = new ImageViewTarget(imageView10);
                requestBuilder10.M = null;
                requestBuilder10.N = null;
                requestBuilder10.O = 0;
                requestBuilder10.r = Boolean.FALSE;
                ba0.m(imageView10.getContext()).a(requestBuilder10.a());
                break;
        }
        ((ConstraintLayout) binding.root).setOnClickListener(new ExpertClickHandler(HistoryAdapter.this, 1, userChat));
    }

    /**
     * Shows items (one row per saved chat) in place of the current list.
     */
    public final void setItems(java.util.List<UserChat> items) {
        // submitList diffs against the current list in the background, then updates only changed
        // rows. Submitting the same list instance again is ignored, so edits need a new list; null
        // empties the adapter.
        submitList(items);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; its root becomes the
     * holder's itemView.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapterItemBinding binding;

        public HistoryViewHolder(HistoryAdapterItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }
}
