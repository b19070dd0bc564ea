/*
 * Base activity that takes its theme from subclass hooks before creation and recreates itself when
 * the resolved theme later changes. onCreate stores and applies the theme id, then sets an
 * overscroll tint and window flags. onResume compares the stored id with a fresh resolveThemeId
 * result; on a mismatch it posts a message that the handler turns into recreate.
 */
package com.Telmetor.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

public abstract class BaseThemeActivity extends AppCompatActivity
{
	protected int themeId;
	public abstract int resolveThemeId(Context context);
	public abstract int resolveColor(int themeId);
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{	
	    themeId = resolveThemeId(this);
	    // setTheme runs before super.onCreate so the theme is in force when the window and views
	    // are built.
	    setTheme(themeId);
	    
	    applyOverscrollColor(resolveColor(themeId));
	    
		super.onCreate(savedInstanceState);	
		applyWindowFlags(getWindow());
	}


	public void applyOverscrollColor(int color)
	{
		// tint the platform's overscroll glow drawable
		try
		{
			Resources res = getResources();
			String idName = "overscroll_glow";
			String packageName = "android";
			Drawable drawable = res.getDrawable(res.getIdentifier(idName, "drawable", packageName));
		    if (drawable != null)
		    	drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);		    
		} 
		catch (Exception e)
		{
		}		
	}
	
	public void applyWindowFlags(Window window)
	{
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
	    	window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN + View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
	}
	
	@Override
	protected void onResume() 
	{		
		super.onResume();
	    
	    if (themeId != resolveThemeId(this))
	    {
	    	scheduleRecreate();		    	
	    }	   	    
	}

	/**
	 * Without a Looper argument it binds to the thread constructing the activity; posting defers
	 * recreate until onResume returns, and only what 1 triggers it.
	 */
	Handler recreateHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{        
			if (msg.what == 1)
				recreate();
		}
	};	
	
	public void scheduleRecreate()
	{	    	
    	Message msg = recreateHandler.obtainMessage();
        msg.what = 1;
        recreateHandler.sendMessage(msg);
	}

}
