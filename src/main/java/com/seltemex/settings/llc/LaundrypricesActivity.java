/*
 * Shows the laundry price list: creation only inflates the laundryprices layout, with no other
 * setup or state.
 */
package com.seltemex.settings.llc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LaundrypricesActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.laundryprices);
	}
}
