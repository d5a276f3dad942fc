/*
 * Feeds a RecyclerView with email rows and narrows them by a search string and an optional group.
 * allEmails holds the full list given at construction, while emails holds what is shown. The
 * filter always rebuilds emails from allEmails, so one search never narrows the result of the
 * last. Row taps and delete-icon taps go to the OnEmailClickListener by position in emails. The
 * fragment sets filterGroup before starting a filter run, so the group takes part in the next
 * result.
 */
package com.welnevel.android.core.email;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.welnevel.android.R;
import com.welnevel.android.core.group.Group;

import java.util.ArrayList;
import java.util.List;

public class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.ViewHolder> implements Filterable {

    /**
     * Rows on screen; publishResults replaces this list as a whole, and the delete icon removes
     * single entries from it.
     */
    public List<Email> emails = new ArrayList<>();
    /**
     * Unfiltered source for every filter run; row deletions don't touch it.
     */
    public List<Email> allEmails = new ArrayList<>();
    /**
     * Group the filter keeps; null lets emails of any group through.
     */
    public Group filterGroup = null;
    private EmailFilter filter = null;
    private OnEmailClickListener onEmailClickListener;

    public EmailAdapter(List<Email> emails, final OnEmailClickListener onEmailClickListener) {
        // Both fields get their own copies, so the caller's list and the two fields are three
        // separate list objects.
        this.emails = new ArrayList<>(emails);
        this.allEmails = new ArrayList<>(emails);
        this.onEmailClickListener = onEmailClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_email, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Email email = emails.get(position);

        // A recycled row can keep the swipe state of an earlier item, so each bind starts closed.
        if (holder.swipeLayout != null) {
            holder.swipeLayout.close();
        }

        if (holder.deleteIcon != null) {
            // The listener is told first, while position still indexes the email being removed;
            // then the row leaves emails and the whole list redraws. Nothing is removed when no
            // listener was given.
            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEmailClickListener != null) {
                        onEmailClickListener.onEmailRemoved(position);
                        emails.remove(position);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        if (holder.avatar != null) {
            holder.avatar.setImageResource(email.user.avatar);
        }

        if (holder.name != null) {
            holder.name.setText(email.user.name);
            // Unread emails get a dot left of the name; passing 0 clears a dot left over on a
            // recycled row.
            holder.name.setCompoundDrawablesWithIntrinsicBounds(email.isNew ? R.drawable.email_dot_new : 0, 0, 0, 0);
        }

        if (holder.subject != null) {
            holder.subject.setText(email.subject);
            // The group dot goes right of the subject; emails without a group pass 0, which shows
            // none.
            holder.subject.setCompoundDrawablesWithIntrinsicBounds(0, 0, email.group != null ? email.group.getDotResource() : 0, 0);
        }

        if (holder.message != null) {
            holder.message.setText(email.message);
        }

        if (holder.content != null) {
            // Positions reported here index emails, the filtered list, not allEmails.
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEmailClickListener != null) {
                        onEmailClickListener.onEmailClicked(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return emails.size();
    }

    @Override
    public Filter getFilter() {
        // One filter is made on first use and reused for every search.
        if (filter == null) {
            filter = new EmailFilter();
        }

        return filter;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        public SwipeLayout swipeLayout;
        public ImageView deleteIcon;
        public View content;
        public ImageView avatar;
        public TextView name;
        public TextView subject;
        public TextView message;

        public ViewHolder(View itemView) {
            super(itemView);

            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            deleteIcon = (ImageView) itemView.findViewById(R.id.delete);
            content = itemView.findViewById(android.R.id.content);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            name = (TextView) itemView.findViewById(R.id.name);
            subject = (TextView) itemView.findViewById(R.id.subject);
            message = (TextView) itemView.findViewById(R.id.message);
        }

    }

    /**
     * Android's Filter runs performFiltering on a worker thread and then hands its result to
     * publishResults on the main thread.
     */
    protected class EmailFilter extends Filter {

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<Email> emailList = new ArrayList<>();

            for (Email email : allEmails) {
                boolean isEmailAdded = false;

                // Case-insensitive substring match on the sender name, since both sides are
                // upper-cased first. Example: "ann" matches "Joanna" because "JOANNA" contains
                // "ANN". An empty constraint matches every name.
                if (!isEmailAdded && email.user.name.toUpperCase().contains(constraint.toString().toUpperCase()) && isCategoryAllowed(email)) {
                    emailList.add(email);
                    isEmailAdded = true;
                }

                // Checked only when the name didn't match, so an email matching on both name and
                // subject is added once.
                if (!isEmailAdded && email.subject.toUpperCase().contains(constraint.toString().toUpperCase()) && isCategoryAllowed(email)) {
                    emailList.add(email);
                }
            }

            results.values = emailList;
            results.count = emailList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // emails now points at the worker's new list; allEmails stays as it was.
            emails = (List<Email>) results.values;
            notifyDataSetChanged();
        }

        /**
         * With no filterGroup every email passes; otherwise the email's group must be that exact
         * constant. Example: filterGroup SOCIAL rejects PERSONAL emails and ungrouped emails.
         */
        private boolean isCategoryAllowed(Email email) {
            boolean allowed = true;

            if (EmailAdapter.this.filterGroup != null) {
                if (email.group != null) {
                    if (EmailAdapter.this.filterGroup != email.group) {
                        allowed = false;
                    }
                } else {
                    allowed = false;
                }
            }

            return allowed;
        }

    }

}
