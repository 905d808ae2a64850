/*
 * Shows a bottom sheet in which the user picks one of two house wall types, compound or shared,
 * with radio buttons. The compound or shared button is preselected from selectedWallType when the
 * view is built. Tapping continue reports the choice to the registered ClickListener and then
 * closes the sheet. setFragmentCallBacks has to be called before continue is tapped, because
 * onClick calls the listener directly.
 */
package com.ralrenor.utec.activities.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.ClickListener;

public class HouseWallTypeBottomSheetDialog extends BottomSheetDialogFragment implements
		View.OnClickListener
{

	public RadioButton compoundRadioButton,sharedRadioButton;

	public ClickListener clickListener;
	public Button continueButton;
	public RadioGroup radioGroup;
	public String selectedWallType = "";

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.continuebutton:

				// 0 for a compound wall, 1 for a shared wall
				clickListener.onItemClick(continueButton, !compoundRadioButton.isChecked() ? 1 : 0,0);
				dismiss();
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.house_wall_type_bottom_dialog, container, false);

		radioGroup = view.findViewById(R.id.radioGroup);
		compoundRadioButton = view.findViewById(R.id.rb_compound);
		sharedRadioButton = view.findViewById(R.id.rb_shared);
		continueButton = view.findViewById(R.id.continuebutton);
		continueButton.setOnClickListener(this);
		radioGroup.setOnCheckedChangeListener(new HouseWallTypeCheckedListener(this));
		// This compares contents, so any empty string, including one built at runtime, selects
		// compound.
		if ("".equals(selectedWallType))
		{
			compoundRadioButton.setChecked(true);
		}else {
			// The match ignores case, so "compound wall - house" also selects compound, while any
			// other non-empty value selects shared.
			if (selectedWallType.equalsIgnoreCase("Compound Wall - House")){

			compoundRadioButton.setChecked(true);
		}else{
			sharedRadioButton.setChecked(true);
			}
		}
		return view;
	}

	public void setFragmentCallBacks(ClickListener fragmentCallBacks)
	{
		this.clickListener = fragmentCallBacks;

	}

}
