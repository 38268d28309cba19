/*
 * Toggles an address's default flag when the top area of its row is tapped. Setting a default
 * first clears the flag on every address in the adapter, so at most one address stays default.
 * Unsetting clears only this one. The change is passed to the activity's editAddress, and the list
 * is redrawn so other rows show their cleared icons. The tapped view is disabled while this runs.
 */
package com.zalmenia.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalmenia.activity.DeliveryAddressManageActivity;
import com.zalmenia.model.UserAddressModel;

class SetDefaultClickListener implements View.OnClickListener {

    final AddressListAdapter adapter;
    private final boolean isDefault;
    private final ImageView iconView;
    private final UserAddressModel address;

    SetDefaultClickListener(AddressListAdapter adapter, boolean isDefault, ImageView iconView, UserAddressModel address) {
        this.adapter = adapter;
        this.isDefault = isDefault;
        this.iconView = iconView;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        if (!isDefault) {
            adapter.setDefaultIcon(iconView, true);

            for (UserAddressModel model : adapter.addresses) {
                model.setDefault(false);
            }

            address.setDefault(true);

        } else {
            adapter.setDefaultIcon(iconView, false);
            address.setDefault(false);

        }
        ((DeliveryAddressManageActivity) (adapter.context)).editAddress(address);
        adapter.notifyDataSetChanged();
        v.setEnabled(true);
    }
}
