/*
 * Builds a laundry selection screen: it binds views from the laundry layout, gives eleven card
 * containers a white rounded background with elevation, and gives eleven text views and the button
 * a dark rounded fill. Tapping linear6 opens LaundrypricesActivity through a reusable intent.
 * onCreate fixes the order: the layout must be set before initialize looks views up, and the
 * styling in initializeLogic runs only after every field is bound, because it dereferences those
 * fields. The remaining helpers are small utilities for toasts, view position, random numbers,
 * list selection and display metrics.
 */
package com.seltemex.settings.llc;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class LaundaryActivity extends AppCompatActivity {
	
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	
	private ScrollView vscroll1;
	private LinearLayout linear5;
	private LinearLayout linear4;
	private LinearLayout cardA;
	private LinearLayout cardB;
	private LinearLayout cardC;
	private LinearLayout cardD;
	private LinearLayout cardE;
	private LinearLayout cardF;
	private LinearLayout cardG;
	private LinearLayout cardH;
	private LinearLayout cardJ;
	private LinearLayout cardL;
	private LinearLayout cardK;
	private LinearLayout linear20;
	private LinearLayout linear19;
	private TextView textview2;
	private LinearLayout linear6;
	private ImageView imageview1;
	private TextView textview3;
	private CheckBox checkbox1;
	private TextView textview4;
	private CheckBox checkbox9;
	private TextView textview5;
	private CheckBox checkbox8;
	private TextView textview6;
	private CheckBox checkbox6;
	private TextView textview7;
	private CheckBox checkbox4;
	private TextView textview8;
	private CheckBox checkbox3;
	private TextView textview9;
	private CheckBox checkbox2;
	private TextView textview10;
	private CheckBox checkbox5;
	private TextView textview11;
	private CheckBox checkbox7;
	private TextView textview12;
	private CheckBox checkbox11;
	private TextView textview14;
	private CheckBox checkbox10;
	private TextView textview13;
	private TextView textview15;
	private TextView textview16;
	private Button button1;
	
	/**
	 * Holds a reusable Intent; the component is set again with setClass before each start, so
	 * earlier values do not carry over.
	 */
	private Intent intent = new Intent();
	private Intent pricesIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must precede initialize, since findViewById returns views only from the layout inflated
		// here.
		setContentView(R.layout.laundary);
		initialize(_savedInstanceState);
		// Sets up the default Firebase app with this activity as context after the views are bound
		// and before styling runs.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Each lookup returns null if the id is absent from the layout, and the listener calls below
	 * would then throw a NullPointerException.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = findViewById(R.id.vscroll1);
		linear5 = findViewById(R.id.linear5);
		linear4 = findViewById(R.id.linear4);
		cardA = findViewById(R.id.a);
		cardB = findViewById(R.id.b);
		cardC = findViewById(R.id.c);
		cardD = findViewById(R.id.d);
		cardE = findViewById(R.id.e);
		cardF = findViewById(R.id.f);
		cardG = findViewById(R.id.g);
		cardH = findViewById(R.id.h);
		cardJ = findViewById(R.id.j);
		cardL = findViewById(R.id.l);
		cardK = findViewById(R.id.k);
		linear20 = findViewById(R.id.linear20);
		linear19 = findViewById(R.id.linear19);
		textview2 = findViewById(R.id.textview2);
		linear6 = findViewById(R.id.linear6);
		imageview1 = findViewById(R.id.imageview1);
		textview3 = findViewById(R.id.textview3);
		checkbox1 = findViewById(R.id.checkbox1);
		textview4 = findViewById(R.id.textview4);
		checkbox9 = findViewById(R.id.checkbox9);
		textview5 = findViewById(R.id.textview5);
		checkbox8 = findViewById(R.id.checkbox8);
		textview6 = findViewById(R.id.textview6);
		checkbox6 = findViewById(R.id.checkbox6);
		textview7 = findViewById(R.id.textview7);
		checkbox4 = findViewById(R.id.checkbox4);
		textview8 = findViewById(R.id.textview8);
		checkbox3 = findViewById(R.id.checkbox3);
		textview9 = findViewById(R.id.textview9);
		checkbox2 = findViewById(R.id.checkbox2);
		textview10 = findViewById(R.id.textview10);
		checkbox5 = findViewById(R.id.checkbox5);
		textview11 = findViewById(R.id.textview11);
		checkbox7 = findViewById(R.id.checkbox7);
		textview12 = findViewById(R.id.textview12);
		checkbox11 = findViewById(R.id.checkbox11);
		textview14 = findViewById(R.id.textview14);
		checkbox10 = findViewById(R.id.checkbox10);
		textview13 = findViewById(R.id.textview13);
		textview15 = findViewById(R.id.textview15);
		textview16 = findViewById(R.id.textview16);
		button1 = findViewById(R.id.button1);
		
		// Registering a listener makes the card clickable; this body performs no action on a tap.
		cardA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardC.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardE.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardF.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardG.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardH.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardJ.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		cardK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// The same pricesIntent object is reused on every tap; startActivity is called on the
		// activity, so no new-task flag is needed even though the application context is passed to
		// setClass.
		linear6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pricesIntent.setClass(getApplicationContext(), LaundrypricesActivity.class);
				startActivity(pricesIntent);
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
	}
	
	/**
	 * Cards get elevation 8 and radius 20 with animate false, so _CardStyle installs no touch
	 * listener; values are used as raw pixels because nothing converts them through getDip.
	 */
	private void initializeLogic() {
		_CardStyle(cardA, 8, 20, "#ffffff", false);
		_CardStyle(cardB, 8, 20, "#ffffff", false);
		_CardStyle(cardC, 8, 20, "#ffffff", false);
		_CardStyle(cardD, 8, 20, "#ffffff", false);
		_CardStyle(cardE, 8, 20, "#ffffff", false);
		_CardStyle(cardF, 8, 20, "#ffffff", false);
		_CardStyle(cardG, 8, 20, "#ffffff", false);
		_CardStyle(cardH, 8, 20, "#ffffff", false);
		_CardStyle(cardJ, 8, 20, "#ffffff", false);
		_CardStyle(cardK, 8, 20, "#ffffff", false);
		_CardStyle(cardL, 8, 20, "#ffffff", false);
		// The eight-digit colour is read by Color.parseColor as ARGB, so the leading ff makes the
		// fill fully opaque.
		_setCornerRadius(textview4, 25, "#ff002542");
		_setCornerRadius(textview5, 25, "#ff002542");
		_setCornerRadius(textview6, 25, "#ff002542");
		_setCornerRadius(textview7, 25, "#ff002542");
		_setCornerRadius(textview8, 25, "#ff002542");
		_setCornerRadius(textview9, 25, "#ff002542");
		_setCornerRadius(textview10, 25, "#ff002542");
		_setCornerRadius(textview11, 25, "#ff002542");
		_setCornerRadius(textview12, 25, "#ff002542");
		_setCornerRadius(textview13, 25, "#ff002542");
		_setCornerRadius(textview14, 25, "#ff002542");
		// The button uses radius 20 where the text views use 25; its existing background is
		// replaced by this drawable.
		_setCornerRadius(button1, 20, "#ff002542");
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only passes the result to the superclass; this screen handles no request codes itself.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	
	/**
	 * A new GradientDrawable is made for each call, so views never share one shape; an invalid
	 * colour string makes parseColor throw IllegalArgumentException, and the double arguments are
	 * truncated by the int casts, e.g. 20.7 becomes 20.
	 */
	public void _CardStyle(final View _view, final double _elevation, final double _cornerRadius, final String _colorWithPoundSign, final boolean _animate) {
		// ---- Creating new Drawable
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		
		// ---- Setting Color
		gd.setColor(Color.parseColor(_colorWithPoundSign));
		
		// ---- Setting corner radius.
		gd.setCornerRadius((int)_cornerRadius);
		
		// ---- Setting Drawable to View.
		_view.setBackground(gd);
		
		// ---- Setting elevation to View.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// Elevation is applied only on API 21 and above; on older devices the view keeps its
			// colour and corners with no shadow.
			_view.setElevation((int)_elevation);
		}
		
		// When animate is true, a press shrinks the view to 90% on both axes over 100 ms and a
		// release restores it to 100%.
		if (_animate) {
			_view.setOnTouchListener(new View.OnTouchListener() {
					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// Only ACTION_DOWN and ACTION_UP start animations; other actions such as
						// moves leave the scale unchanged.
						switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
							{
								ObjectAnimator scaleDownX = new ObjectAnimator();
								scaleDownX.setTarget(_view);
								scaleDownX.setPropertyName("scaleX");
								// With a single value the animator starts from the property's
								// current value, so a release during the shrink animates back from
								// wherever the scale has reached.
								scaleDownX.setFloatValues(0.9f);
								scaleDownX.setDuration(100);
								scaleDownX.start();
								
								ObjectAnimator scaleDownY = new ObjectAnimator();
								scaleDownY.setTarget(_view);
								scaleDownY.setPropertyName("scaleY");
								scaleDownY.setFloatValues(0.9f);
								scaleDownY.setDuration(100);
								scaleDownY.start();
								
								break;
							}
							
							case MotionEvent.ACTION_UP:
							{
								ObjectAnimator scaleUpX = new ObjectAnimator();
								scaleUpX.setTarget(_view);
								scaleUpX.setPropertyName("scaleX");
								scaleUpX.setFloatValues(1.0f);
								scaleUpX.setDuration(100);
								scaleUpX.start();
								
								ObjectAnimator scaleUpY = new ObjectAnimator();
								scaleUpY.setTarget(_view);
								scaleUpY.setPropertyName("scaleY");
								scaleUpY.setFloatValues(1.0f);
								scaleUpY.setDuration(100);
								scaleUpY.start();
								
								break;
							}
							
							default:
							break;
						}
						// Returning false leaves the event unconsumed, so other handlers on the
						// view, such as click listeners, still receive it.
						return false;
					}
					
			});
		}
	}
	
	
	/**
	 * Same fill and corners as _CardStyle, with no elevation or touch handling; it replaces any
	 * background the view already had.
	 */
	public void _setCornerRadius(final View _view, final double _radius, final String _color) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadius((int)_radius);
		_view.setBackground(gd);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context with the short toast duration.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x then y, measured in pixels from the window's
		// top-left corner.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: for min 3 and max 5, nextInt(3) yields 0 to 2, plus 3 gives 3
		// to 5; if max is below min the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// Only positions whose flag is true are kept, as doubles in the array's key order; for
		// example {1: true, 4: false, 6: true} gives [1.0, 6.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales density-independent pixels by the screen density; at density 2.0 an input of 8
		// returns 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the width in pixels from the display metrics of the current resources.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Reads the height in pixels from the display metrics of the current resources.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
