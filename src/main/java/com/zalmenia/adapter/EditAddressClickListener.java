/*
 * Opens the edit screen for one address when its row's left area is tapped. The address id is
 * passed as "addressId", and the screen is started for result with request code 2. The adapter's
 * context is cast to DeliveryAddressManageActivity, so it must be that activity.
 */
package com.zalmenia.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.DeliveryAddressManageActivity;
import com.zalmenia.activity.EditDeliveryAddressActivity;
import com.zalmenia.model.UserAddressModel;

class EditAddressClickListener implements View.OnClickListener {

    final AddressListAdapter adapter;
    private final UserAddressModel address;

    EditAddressClickListener(AddressListAdapter adapter, UserAddressModel address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, EditDeliveryAddressActivity.class);
        intent.putExtra("addressId", address.getId());
        ((DeliveryAddressManageActivity) adapter.context).startActivityForResult(intent, 2);
    }

}
