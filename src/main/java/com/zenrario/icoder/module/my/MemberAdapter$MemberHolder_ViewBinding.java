/*
 * Fills a MemberHolder's three text views by id when its constructor calls ButterKnife.bind. The
 * pairing is nameTv from tv_name, notMemberTv from tv_trans_fee and memberTv from tv_withdrow_fee.
 * A missing id or a wrong view type throws.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class MemberAdapter$MemberHolder_ViewBinding implements Unbinder {

    public MemberAdapter$MemberHolder_ViewBinding(MemberAdapter.MemberHolder memberHolder, View view) {
        memberHolder.nameTv = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'nameTv'", TextView.class);
        memberHolder.notMemberTv = Utils.findRequiredViewAsType(view, R.id.tv_trans_fee, "field 'notMemberTv'", TextView.class);
        memberHolder.memberTv = Utils.findRequiredViewAsType(view, R.id.tv_withdrow_fee, "field 'memberTv'", TextView.class);
    }


    @Override
    public void unbind() {
    }
}
