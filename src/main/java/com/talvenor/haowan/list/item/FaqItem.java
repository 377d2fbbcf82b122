/*
 * A row that inflates item_faq and fills its avatar, author, question, answer and counts views
 * from the Faq given to BaseItem as data.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.normal.Faq;
import com.talvenor.meixiu.R;

/**
 * A question of the FAQ list with its author, answer and counts.
 */
public class FaqItem extends BaseItem {

	public FaqItem(Context context, Faq faq, int type) {
		super(context, type, faq);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_faq;
	}

	@Override
	public void bindView(View view) {
		// The cast relies on the constructor having stored a Faq as the data.
		Faq faq = (Faq) getData();
		((ImageView) view.findViewById(R.id.faq_avatar)).setImageResource(faq.getAvatarResId());
		((TextView) view.findViewById(R.id.faq_author)).setText(faq.getAuthor());
		((TextView) view.findViewById(R.id.faq_question)).setText(faq.getQuestion());
		((TextView) view.findViewById(R.id.faq_answer)).setText(faq.getAnswer());
		((TextView) view.findViewById(R.id.faq_counts)).setText(
				context.getString(R.string.faq_counts, faq.getAgreeCount(), faq.getCommentCount()));
	}
}
