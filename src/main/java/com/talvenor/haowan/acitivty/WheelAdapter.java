/*
 * Adapter that gives the wheel widget one round, oval-cropped image view per WheelItem, with the
 * image taken from the item's imageRes.
 */
package com.talvenor.haowan.acitivty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.talvenor.haowan.base.widget.RoundImageView;
import com.talvenor.haowan.base.widget.WheelViewAdapter;
import com.talvenor.meixiu.R;

import java.util.List;

public class WheelAdapter implements WheelViewAdapter
{
    private Context context;    
    private LayoutInflater inflater;    
    private List<WheelItem> items;    
    public WheelAdapter(Context context, List<WheelItem> items)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so the wheel gets a count of 0.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(View view, int position) {
        WheelItem item = getItem(position);
        // Inflates a new view on every call; the view passed in is not reused.
        view = inflater.inflate(R.layout.et, null, false);
        RoundImageView ivImage = (RoundImageView)view.findViewById(R.id.ut);
        ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivImage.setOval(true);    
        ivImage.setImageResource(item.imageRes);
        return view;
    }

    public WheelItem getItem(int index)
    {
        // Needs a non-null list and an index from 0 to getCount() - 1.
        return items.get(index);
    }
}
