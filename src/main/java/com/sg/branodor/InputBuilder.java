/*
 * Wraps an AlertDialog.Builder around a vertical layout holding a name field above a phone field.
 * Callers set the title and buttons, then call create. The positive listener receives the text of
 * both fields as it is at the moment of the click; the negative listener receives nothing.
 */
package com.sg.branodor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The personal-info form: a dialog with a name field and a phone field.
 */
public class InputBuilder {
	private final AlertDialog.Builder builder;
	private final EditText name;
	private final EditText phone;

	public InputBuilder(Context context) {
		builder = new AlertDialog.Builder(context);
		name = new EditText(context);
		name.setHint("姓名");
		phone = new EditText(context);
		phone.setHint("手机号码");
		// This input type only chooses the keyboard. In DialogsTest the name and phone format
		// checks run after the positive click.
		phone.setInputType(InputType.TYPE_CLASS_PHONE);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		// The name field goes in first. DialogsTest locates the fields by this order, with index 0
		// for the name and 1 for the phone.
		layout.addView(name);
		layout.addView(phone);
		builder.setView(layout);
	}

	public void setTitle(String title) {
		builder.setTitle(title);
	}

	public void setPositiveButton(String text, final PositiveListener listener) {
		builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.positive(name.getText().toString(), phone.getText().toString());
			}
		});
	}

	public void setNegativeButton(String text, final NegativeListener listener) {
		builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.negative();
			}
		});
	}

	public AlertDialog create() {
		return builder.create();
	}

	public interface PositiveListener {
		void positive(String inputName, String inputPhone);
	}

	public interface NegativeListener {
		void negative();
	}
}
