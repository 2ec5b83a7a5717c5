/*
 * RecyclerView adapter with a single view type that shows one row per MemberConfig entry. Each row
 * holds the entry's name, its memberUser text and its commonUser text.
 */
package com.zenrario.icoder.module.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.MemberConfig;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MemberConfig> configs;

    /**
     * Keeps the given list reference. The raw List parameter is stored as List<MemberConfig>, so
     * an entry of another type fails only when its row is bound.
     */
    public MemberAdapter(Context ctx, List configs) {
        context = ctx;
        this.configs = configs;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView stays empty instead of throwing.
        if (configs == null) {
            return 0;
        }

        return configs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.membership_description_layout, parent, false);
        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberHolder memberHolder = (MemberHolder) holder;

        // Positions outside the list are left unbound, so a list that shrinks without a notify
        // call does not throw here.
        if (this.configs != null && this.configs.size() > position) {
            MemberConfig config = configs.get(position);

            memberHolder.nameTv.setText(config.name);
            memberHolder.memberTv.setText(config.memberUser);
            memberHolder.notMemberTv.setText(config.commonUser);

        }
    }

    public class MemberHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;

        public TextView notMemberTv;

        public TextView memberTv;

        public MemberHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
