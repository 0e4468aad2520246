// View binding of res/layout/chat_item.xml, written by hand like ViewBinding's generated code.
package com.veldavia.chatassistantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.veldavia.chatassistantapp.R;

/**
 * Holds the eight views of one chat row: a question part and an answer part, with copy and share
 * icons. All are final and set once, by the constructor or by bind.
 */
public class ChatItemBinding {
    public final ConstraintLayout root;
    public final ImageView aCopy;
    public final ImageView aShare;
    public final TextView answer;
    public final LinearLayout answerBg;
    public final ConstraintLayout answerContainer;
    public final TextView question;
    public final ConstraintLayout questionContainer;

    public ChatItemBinding(ConstraintLayout root, ImageView aCopy, ImageView aShare, TextView answer, LinearLayout answerBg, ConstraintLayout answerContainer, TextView question, ConstraintLayout questionContainer) {
        this.root = root;
        this.aCopy = aCopy;
        this.aShare = aShare;
        this.answer = answer;
        this.answerBg = answerBg;
        this.answerContainer = answerContainer;
        this.question = question;
        this.questionContainer = questionContainer;
    }

    /**
     * There is no overload without a parent here; callers must always give a parent and the attach
     * flag.
     */
    public static ChatItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the row's root, which bind needs, while parent
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.chat_item, parent, false);
        // Adding the view afterwards needs a non-null parent; with attachToParent true and no
        // parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     */
    public static ChatItemBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id set to that view's id, so the code after the block
        // knows which view was missing.
        missingId:
        {
            // Lookups run in this order, so a row missing both a_copy and question is reported as
            // missing a_copy.
            id = R.id.a_copy;
            ImageView aCopy = ViewBindings.findChildViewById(rootView, id);
            if (aCopy == null) {
                break missingId;
            }
            id = R.id.a_share;
            ImageView aShare = ViewBindings.findChildViewById(rootView, id);
            if (aShare == null) {
                break missingId;
            }
            id = R.id.answer;
            TextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }
            id = R.id.answer_bg;
            LinearLayout answerBg = ViewBindings.findChildViewById(rootView, id);
            if (answerBg == null) {
                break missingId;
            }
            id = R.id.answer_container;
            ConstraintLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
            if (answerContainer == null) {
                break missingId;
            }
            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }
            id = R.id.question_container;
            ConstraintLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
            if (questionContainer == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ChatItemBinding((ConstraintLayout) rootView, aCopy, aShare, answer, answerBg, answerContainer, question, questionContainer);
        }
        // getResourceName turns the int id into its resource name, so the message shows a name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
