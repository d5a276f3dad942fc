/*
 * Binds a list of GroupModel entries to RecyclerView rows inflated from view_group, each row
 * showing a count and a group name. The adapter is itself the click listener of every row.
 * onBindViewHolder stores the row's Group as the view tag, and onClick reads that tag back to
 * notify the OnGroupClickListener. The list passed in is kept by reference and read on every bind.
 */
package com.welnevel.android.group.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevel.android.R;
import com.welnevel.android.core.group.Group;
import com.welnevel.android.core.group.OnGroupClickListener;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> implements View.OnClickListener {

    public List<GroupModel> groups;
    private OnGroupClickListener onGroupClickListener;

    public GroupAdapter(List<GroupModel> groups, OnGroupClickListener onGroupClickListener) {
        this.groups = groups;
        this.onGroupClickListener = onGroupClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_group, parent, false);
        // One listener serves all rows, so the clicked row is identified only by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // There may be some templates where you want to show only the name:
        // e.g: horizontal navigation. This is taken care on the view layout.
        if (holder.count != null) {
            holder.count.setText(groups.get(position).count);
            // getColor resolves the group's color resource id into the actual color value that
            // setTextColor needs.
            holder.count.setTextColor(holder.itemView.getContext().getResources().getColor(groups.get(position).group.getColorResource()));
            holder.count.setBackgroundResource(groups.get(position).group.getBackgroundSelectorResource());
        }

        if (holder.name != null) {
            holder.name.setText(groups.get(position).group.getStringResource());
        }
        // Rebinding a recycled row overwrites this tag, so a click reports the group currently
        // shown in that row.
        holder.itemView.setTag(groups.get(position).group);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onClick(View v) {
        // With a null listener, clicks do nothing.
        if (onGroupClickListener != null) {
            onGroupClickListener.onGroupClicked((Group) v.getTag());
        }
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView count;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null when the inflated layout lacks text1 or text2, which is
            // why onBindViewHolder checks both fields.
            count = (TextView) itemView.findViewById(android.R.id.text1);
            name = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }

}
