/*
 * Builds the rows of the delivery address list. Each row shows name, mobile, the joined province,
 * city and detail, and a default marker icon. Row views are inflated once and reused through a
 * holder kept in the view tag. Every bind attaches new listeners for toggling the default, editing
 * and deleting. These listeners read the adapter's context and addresses fields and cast the
 * context to DeliveryAddressManageActivity, so the adapter must be built with that activity.
 * setAddresses must run before the list is shown.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.UserAddressModel;

import java.util.List;

public class AddressListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    Context context;

    public AddressListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * True shows default_icon_on and false shows default_icon_off.
     */
    final void setDefaultIcon(ImageView iconImage, boolean isDefault) {
        if (isDefault) {
            iconImage.setImageResource(R.drawable.default_icon_on);
        } else {
            iconImage.setImageResource(R.drawable.default_icon_off);
        }
    }

    /**
     * Backing list, also read and changed by SetDefaultClickListener. getCount reads its size
     * without a null check, so it must be set before the adapter is attached.
     */
    List<UserAddressModel> addresses;


    public void setAddresses(List<UserAddressModel> addresses) {
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed through getItem or getItemId; getView reads addresses directly by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final AddressItemHolder holder;
        if (convertView == null) {
            holder = new AddressItemHolder();
            convertView = inflater.inflate(R.layout.address_item_layout, null);

            holder.titleText = (TextView) convertView.findViewById(R.id.addressItemTitle);
            holder.subtitleText = (TextView) convertView.findViewById(R.id.addressItemSubTitle);
            holder.priceText = (TextView) convertView.findViewById(R.id.addressItemSubPrice);

            holder.topLayout = (LinearLayout) convertView.findViewById(R.id.activityRedpackAddressTopLayout);
            holder.iconImage = (ImageView) convertView.findViewById(R.id.activityDeliveryAddressItemSwitch);

            holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.activityRedpackAddressLeftLayout);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.activityRedpackAddressRightLayout);

            // Storing the holder in the tag lets recycled rows skip the findViewById lookups
            // above.
            convertView.setTag(holder);

        } else {
            holder = (AddressItemHolder) convertView.getTag();
        }

        UserAddressModel model = addresses.get(position);

        final boolean isDefault = model.isDefault();
        final ImageView iconImage = holder.iconImage;
        holder.titleText.setText(model.getUserName());
        holder.subtitleText.setText(model.getUserMobile());
        // The three parts are joined with no separator, so "A", "B" and "C" show as "ABC".
        holder.priceText.setText(model.getProvince() + model.getCity() + model.getDetail());
        setDefaultIcon(iconImage, isDefault);

        // Listeners are replaced on every bind, so a recycled row acts on the model at its current
        // position. The default flag and icon view are captured at this moment.
        holder.topLayout.setOnClickListener(new SetDefaultClickListener(this, isDefault, iconImage, model));
        holder.leftLayout.setOnClickListener(new EditAddressClickListener(this, model));
        holder.rightLayout.setOnClickListener(new AddressDeleteClickListener(this, model));

        return convertView;
    }



}
