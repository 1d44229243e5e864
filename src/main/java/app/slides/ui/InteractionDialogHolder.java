/*
 * Holds the activity and the widgets of a dialog. The constructor finds the trigger button in the
 * activity's layout and gives it an EnterExitDialogClickListener bound to this holder.
 * InteractionDialogOkListener later reads the style and position radio buttons kept here.
 */
package app.slides.ui;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

public class InteractionDialogHolder {
    public Button interactionButton;

    public RadioButton styleOneButton;
    public RadioButton styleTwoButton;
    public RadioButton styleThreeButton;
    public RadioButton styleFourButton;

    public RadioButton positionOneButton;
    public RadioButton positionTwoButton;
    public RadioButton positionThreeButton;
    public RadioButton positionFourButton;

    public RadioGroup styleGroup;
    public RadioGroup positionGroup;

    public GenerationSlidesActivity activity;

    public InteractionDialogHolder(GenerationSlidesActivity activity) {
        this.activity = activity;

        interactionButton = activity.findViewById(R.id.Cv_Show_Animation_Interaption_Dialog_Id);
        interactionButton.setOnClickListener(new EnterExitDialogClickListener(this));
    }


}
