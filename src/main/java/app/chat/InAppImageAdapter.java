/*
 * Shows a fixed list of ImageItem rows, each with a thumbnail whose drawable resource is the
 * item's id and the item's title as caption. The constructor's list is kept by reference and
 * getItemCount reads its size on each call, so changes to it appear only after the caller notifies
 * the adapter.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import coil.target.ImageViewTarget;

import com.veldavia.chatassistantapp.R;
import com.google.android.gms.internal.ads.ba0;

import java.util.List;

import app.databinding.InappImageItemBinding;

public final class InAppImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ImageItem> items;

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final InappImageItemBinding binding;

        public ImageViewHolder(InappImageItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public InAppImageAdapter(List<ImageItem> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        qb.j_2.f("parent", recyclerView);
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.inapp_image_item, recyclerView, false);
        int i2 = R.id.thumbnail;
        ImageView imageView = (ImageView) q_2.j(inflate, R.id.thumbnail);
        if (imageView != null) {
            i2 = R.id.title;
            TextView textView = (TextView) q_2.j(inflate, R.id.title);
            if (textView != null) {
                InappImageItemBinding binding = new InappImageItemBinding((ConstraintLayout) inflate, imageView, textView);
                return new ImageViewHolder(binding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        // The item id is taken as a drawable resource id and boxed into the request's field c; the
        // request is built and sent as in the history thumbnails.
        Integer image = Integer.valueOf((int) this.items.get(i).id);
        ImageView imageView = (ImageView) imageViewHolder.binding.thumbnail;
        qb.j_2.e("holder.binding.thumbnail", imageView);
        g3.f.a_2 requestBuilder = new g3.f.a_2(imageView.getContext());
        requestBuilder.c = image;
        requestBuilder.d = new ImageViewTarget(imageView);
        requestBuilder.M = null;
        requestBuilder.N = null;
        requestBuilder.O = 0;
        requestBuilder.r = Boolean.FALSE;
        // The title is set after the image request is sent, from the same list position.
        ba0.m(imageView.getContext()).a(requestBuilder.a());
        ((TextView) imageViewHolder.binding.title).setText(this.items.get(i).title);
    }
}
