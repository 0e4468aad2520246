/*
 * Shows experts as cards, each with a marquee title, a description, a background drawable looked
 * up from the expert's id, and three buttons: forward arrow, back arrow and chat now. Lists arrive
 * through ListAdapter's submitList and are diffed with DIFF_CALLBACK; onCreateViewHolder inflates
 * and checks the card layout, and onBindViewHolder fills it and attaches new listeners on every
 * bind. The three constructor functions are stored in fields, while the listeners receive this
 * adapter plus the holder or the Experts item.
 */
package app.chat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.models.Experts;

import app.databinding.HomeAdapterItemBinding;
import app.history.ui.HomeExpertSelectedAction;
import app.history.ui.HomeNextPageAction;
import app.history.ui.HomePreviousPageAction;
import app.listeners.AstrologerClickHandler;
import app.listeners.ClickHandler;
import app.listeners.PersonalTrainerClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class HomeAdapter extends ListAdapter<Experts, RecyclerView.ViewHolder> {
    /**
     * areItemsTheSame matches items by id alone, while areContentsTheSame compares whole Experts
     * values with equals.
     */
    public static final DiffUtil.ItemCallback<Experts> DIFF_CALLBACK = new DiffUtil.ItemCallback<Experts>() {
        @Override
        public final boolean areContentsTheSame(Experts experts, Experts experts2) {
            return qb.j_2.a(experts, experts2);
        }

        @Override
        public final boolean areItemsTheSame(Experts experts, Experts experts2) {
            // The same id is also the card background's drawable resource in onBindViewHolder, so
            // two items sharing an id are one row to DiffUtil and share a background.
            return experts.getId() == experts2.getId();
        }
    };
    public final Function1<Expert, Unit> onExpertClick;
    public final Function1<Integer, Unit> onFavoriteClick;
    public final Function1<Integer, Unit> onItemClick;

    /**
     * The HomePreviousPageAction goes into onItemClick, the HomeNextPageAction into
     * onFavoriteClick and the HomeExpertSelectedAction into onExpertClick.
     */
    public HomeAdapter(HomePreviousPageAction onItemClick, HomeNextPageAction onFavoriteClick, HomeExpertSelectedAction onExpertClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onExpertClick = onExpertClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        qb.j_2.f("parent", parent);
        // attachToRoot is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_item, parent, false);
        // Views are looked up in a fixed order, with i2 set to each id before its lookup so a null
        // result reports that id. The six Guideline lookups only have to succeed; the binding
        // keeps just the root, both arrows, three text views and the inner view.
        int i2 = R.id.back_arrow;
        ImageView imageView = (ImageView) androidx.activity.q_2.j(inflate, R.id.back_arrow);
        if (imageView != null) {
            i2 = R.id.belowBorder;
            if ((Guideline) androidx.activity.q_2.j(inflate, R.id.belowBorder) != null) {
                i2 = R.id.bottomBorder;
                if ((Guideline) androidx.activity.q_2.j(inflate, R.id.bottomBorder) != null) {
                    i2 = R.id.centerBorder;
                    if ((Guideline) androidx.activity.q_2.j(inflate, R.id.centerBorder) != null) {
                        i2 = R.id.chat_now;
                        TextView textView = (TextView) androidx.activity.q_2.j(inflate, R.id.chat_now);
                        if (textView != null) {
                            i2 = R.id.desc;
                            TextView textView2 = (TextView) androidx.activity.q_2.j(inflate, R.id.desc);
                            if (textView2 != null) {
                                i2 = R.id.endBorder;
                                if ((Guideline) androidx.activity.q_2.j(inflate, R.id.endBorder) != null) {
                                    i2 = R.id.forward_arrow;
                                    ImageView imageView2 = (ImageView) androidx.activity.q_2.j(inflate, R.id.forward_arrow);
                                    if (imageView2 != null) {
                                        i2 = R.id.startBorder;
                                        if ((Guideline) androidx.activity.q_2.j(inflate, R.id.startBorder) != null) {
                                            i2 = R.id.title;
                                            TextView textView3 = (TextView) androidx.activity.q_2.j(inflate, R.id.title);
                                            if (textView3 != null) {
                                                i2 = R.id.topBorder;
                                                if ((Guideline) androidx.activity.q_2.j(inflate, R.id.topBorder) != null) {
                                                    i2 = R.id.upperBorder;
                                                    if ((Guideline) androidx.activity.q_2.j(inflate, R.id.upperBorder) != null) {
                                                        i2 = R.id.view;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.activity.q_2.j(inflate, R.id.view);
                                                        if (constraintLayout != null) {
                                                            HomeAdapterItemBinding binding = new HomeAdapterItemBinding((ConstraintLayout) inflate, imageView, textView, textView2, imageView2, textView3, constraintLayout);
                                                            return new HomeViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking topBorder passes the first ten checks and throws with
        // topBorder's resource name.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates HomeViewHolder.
        HomeViewHolder homeViewHolder = (HomeViewHolder) viewHolder;
        Experts experts = getItem(i);
        qb.j_2.e("item", experts);
        HomeAdapterItemBinding binding = homeViewHolder.binding;
        TextView title = binding.title;
        title.setText(experts.getTranslated());
        // A marquee runs only on a single-line, horizontally scrolling TextView with MARQUEE
        // ellipsizing that is selected; these calls set that up and limit the scroll to 2
        // repetitions.
        title.setMarqueeRepeatLimit(2);
        title.setHorizontallyScrolling(true);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Selection starts the marquee; it is set only when the title is not already selected.
        if (!title.isSelected()) {
            title.setSelected(true);
        }
        binding.desc.setText(experts.getDesc());
        // getId is passed as a drawable resource id; an id that is no drawable makes getDrawable
        // throw Resources.NotFoundException.
        binding.view.setBackground(ContextCompat.getDrawable(binding.root.getContext(), experts.getId()));
        // Each bind replaces the previous listeners: the arrow handlers get the adapter and the
        // holder, the chat button handler the adapter and the bound Experts item, each made with
        // the argument 1.
        binding.forwardArrow.setOnClickListener(new PersonalTrainerClickHandler(HomeAdapter.this, 1, homeViewHolder));
        binding.backArrow.setOnClickListener(new AstrologerClickHandler(HomeAdapter.this, 1, homeViewHolder));
        binding.chatNow.setOnClickListener(new ClickHandler(experts, 1, HomeAdapter.this));
    }

    /**
     * Inner class holding the card binding; its root becomes itemView.
     */
    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        public final HomeAdapterItemBinding binding;

        public HomeViewHolder(HomeAdapterItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
