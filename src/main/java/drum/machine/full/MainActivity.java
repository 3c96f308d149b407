/*
 * Full-screen main menu whose three buttons each open one drum kit screen, with a custom
 * transition, and then close the menu.
 */
package drum.machine.full;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import finger.drums.kit.R;

public class MainActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				   WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);

		findViewById(R.id.button1).setOnClickListener(this);
		findViewById(R.id.button2).setOnClickListener(this);
		findViewById(R.id.button3).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Class<?> kit;
		switch (v.getId()) {
		case R.id.button1:
			kit = DrumSet1.class;
			break;
		case R.id.button2:
			kit = DrumSet2.class;
			break;
		// Only three buttons are registered, so button3 is the one that reaches this default
		// branch.
		default:
			kit = DrumSet3.class;
			break;
		}
		Intent myIntent = new Intent(v.getContext(), kit);
		startActivityForResult(myIntent, 0);
		//Animation and transition for activities
		overridePendingTransition(R.animator.animation1, R.animator.animation2);
		// Closing the menu means it is not left beneath the kit screen.
		finish();
	}
}
