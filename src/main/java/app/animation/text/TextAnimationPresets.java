/*
 * Builds fixed catalogues of text-animation presets in memory and passes one catalogue at a time
 * to a DAO for storage. Each create method fills the shared `animations` list by setting fields on
 * the shared `current` object and handing it to CommonUtils.addAndCreate, then stores the last
 * preset with a plain add. createInAnimations and createOutAnimations start from a new list, but
 * createLeAnimations appends to whatever list is already there. So the working order is one create
 * call, then insertAnimations, before the next create call. The ids fall into three ranges that do
 * not overlap: 1–82, 501–619 and 3001–3121.
 */
package app.animation.text;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

/**
 * Holds one preset list and one cursor object between calls. Both fields are public, so callers
 * can read `animations` after a create method or replace it before insertAnimations. The create
 * methods overwrite both fields without any locking, so one instance should be driven from one
 * thread at a time. Two concurrent create calls would interleave their setter calls on the same
 * `current` object.
 */
public class TextAnimationPresets {
    /**
     * Built once in the constructor from the supplied Context. Inside this class only
     * insertAnimations uses it, and nothing here replaces it afterwards.
     */
    public AnimationTypeDao animationTypeDao;

    /**
     * Starts as an empty list from the field initializer, so a new instance holds no presets until
     * a create method runs. createInAnimations and createOutAnimations assign a new list, so a
     * list a caller obtained earlier keeps its old contents. createLeAnimations keeps the present
     * list and appends to it, so calling it twice adds all 82 presets again with the same ids.
     */
    public List<AnimationType> animations = new ArrayList<AnimationType>();
    /**
     * Cursor that each create method fills one field at a time. It is null until the first create
     * method runs. When a create method returns, it refers to that method's last preset, which is
     * also the last element of `animations`. Because the list holds the same object, writing to
     * `current` afterwards changes that stored entry.
     */
    public AnimationType current;

    /**
     * Only wires up the DAO and builds no presets. Calling insertAnimations straight after
     * construction therefore passes the empty initial list.
     */
    public TextAnimationPresets(Context context) {
        animationTypeDao = new AnimationTypeDao(context);
    }

    // addAndCreate stores the filled-in preset in the list and returns the next one to fill.
    public void createLeAnimations(){
        // A new object is needed here. On a new instance `current` is null, so setId would throw a
        // NullPointerException. After createOutAnimations, `current` is flicker-out-2, which
        // already sits at the end of a list, so these setters would overwrite it. This method
        // mixes two move types: 38 presets are marked Emphisize and 44 are marked In. Ids 1 to 7
        // form the opening Emphisize run.
        current = new AnimationType();
        current.setId(1);
        // In every entry here the name also appears as the middle token of the class string on the
        // next line. When renaming a preset, change both strings, because nothing in this class
        // derives one from the other.
        current.setName("leSnake");
        // Every class string in all three methods has the same shape: the token cssanimation, the
        // preset's name, the token sequence, then a trailing space. Only the padding between
        // tokens changes, from two spaces here to a dozen or more in later entries. Splitting on
        // runs of whitespace gives the same three tokens for every entry, while splitting on
        // single spaces does not.
        current.setClassName("cssanimation  leSnake sequence ");
        // Every preset in all three methods uses this same thumbnail path. A new preset copied
        // from any block inherits it unless it is changed.
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        // Three move-type spellings are used here: Emphisize, In and Out. Any code that compares
        // against them must use these exact strings, including the spelling Emphisize, or it will
        // match nothing.
        current.setAnimationTypeMove("Emphisize");
        // The free flag is stored as the text True rather than as a boolean, and every preset in
        // all three methods gets this same value.
        current.setIsFree ("True");
        // Going by the comment above, each call stores the filled preset and returns the next
        // object to fill. Removing this call would make the next block write lePeek's values into
        // the same object. leSnake would then be lost, and the list would end one entry short.
        current = CommonUtils.addAndCreate(animations, current);

        // No block after the first creates an object itself; each starts with setId on the object
        // returned by the previous addAndCreate. That chain of calls is the only thing that keeps
        // each entry a separate object in the list.
        current.setId(2);
        current.setName("lePeek");
        current.setClassName("cssanimation  lePeek sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(3);
        current.setName("leRainDrop");
        current.setClassName("cssanimation  leRainDrop sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(4);
        current.setName("leWaterWave");
        current.setClassName("cssanimation  leWaterWave sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(5);
        current.setName("leJoltZoom");
        current.setClassName("cssanimation  leJoltZoom sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(6);
        current.setName("leMagnify");
        current.setClassName("cssanimation  leMagnify sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(7);
        current.setName("leBeat");
        current.setClassName("cssanimation  leBeat sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        // Ids 8 to 12 switch to the In move type in the middle of an Emphisize-led method. Only a
        // filter on move type, not on id range, separates the entrance effects here from the
        // emphasis effects.
        current.setId(8);
        current.setName("leFadeIn");
        current.setClassName("cssanimation  leFadeIn sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(9);
        current.setName("leFadeInLeft");
        current.setClassName("cssanimation  leFadeInLeft  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(10);
        current.setName("leFadeInRight");
        current.setClassName("cssanimation  leFadeInRight  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(11);
        current.setName("leFadeInTop");
        current.setClassName("cssanimation  leFadeInTop  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(12);
        current.setName("leFadeInBottom");
        current.setClassName("cssanimation  leFadeInBottom  sequence ");
        // This block sets the free flag before the thumbnail, unlike its neighbours. It still
        // supplies the same four values as every other block before the addAndCreate call that
        // closes entry 12.
        current.setIsFree ("True");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 13 to 19 go back to Emphisize: two moving-back presets, two kick-out presets and
        // three skate presets.
        current.setId(13);
        current.setName("leMovingBackFromRight");
        current.setClassName("cssanimation  leMovingBackFromRight sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(14);
        current.setName("leMovingBackFromLeft");
        current.setClassName("cssanimation  leMovingBackFromLeft sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(15);
        current.setName("leKickOutFront");
        current.setClassName("cssanimation  leKickOutFront sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(16);
        current.setName("leKickOutBehind");
        current.setClassName("cssanimation  leKickOutBehind sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(17);
        current.setName("leSkateX");
        current.setClassName("cssanimation  leSkateX sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(18);
        current.setName("leSkateY");
        current.setClassName("cssanimation  leSkateY sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(19);
        current.setName("leSkateXY");
        current.setClassName("cssanimation  leSkateXY sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 20 and 21 are a two-entry In run between two Emphisize runs. An id range alone
        // cannot be used to tell the move type in this method.
        current.setId(20);
        current.setName("leScaleXIn");
        current.setClassName("cssanimation  leScaleXIn  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(21);
        current.setName("leScaleYIn");
        current.setClassName("cssanimation  leScaleYIn   sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 22 to 26, one jump preset and four abound presets, are Emphisize. The abound presets
        // come in the order top, bottom, left, right.
        current.setId(22);
        current.setName("leJump");
        current.setClassName("cssanimation  leJump sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(23);
        current.setName("leAboundTop");
        current.setClassName("cssanimation  leAboundTop sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(24);
        current.setName("leAboundBottom");
        current.setClassName("cssanimation  leAboundBottom sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(25);
        current.setName("leAboundLeft");
        current.setClassName("cssanimation  leAboundLeft sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(26);
        current.setName("leAboundRight");
        current.setClassName("cssanimation  leAboundRight sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        // Ids 27 to 32 are In: four fly-in presets in the order top, left, right, bottom, followed
        // by two door-close presets.
        current.setId(27);
        current.setName("leFlyInTop");
        current.setClassName("cssanimation  leFlyInTop  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(28);
        current.setName("leFlyInLeft");
        current.setClassName("cssanimation  leFlyInLeft   sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(29);
        current.setName("leFlyInRight");
        current.setClassName("cssanimation  leFlyInRight   sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(30);
        current.setName("leFlyInBottom");
        current.setClassName("cssanimation  leFlyInBottom   sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(31);
        current.setName("leDoorCloseLeft");
        current.setClassName("cssanimation  leDoorCloseLeft      sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(32);
        current.setName("leDoorCloseRight");
        current.setClassName("cssanimation  leDoorCloseRight   sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        // Ids 33 to 40, from leRencontre to leCrazyCool, are eight Emphisize presets in a row.
        // From here on, the class strings carry much wider padding before the sequence token.
        current.setId(33);
        current.setName("leRencontre");
        current.setClassName("cssanimation  leRencontre       sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(34);
        current.setName("lePulseShake");
        current.setClassName("cssanimation  lePulseShake       sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(35);
        current.setName("leHorizontalShake");
        current.setClassName("cssanimation  leHorizontalShake       sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(36);
        current.setName("leVerticalShake");
        current.setClassName("cssanimation  leVerticalShake       sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(37);
        current.setName("leMadMax");
        current.setClassName("cssanimation  leMadMax       sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(38);
        current.setName("leHorizontalTremble");
        current.setClassName("cssanimation  leHorizontalTremble       sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(39);
        current.setName("leVerticalTremble");
        current.setClassName("cssanimation  leVerticalTremble       sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(40);
        current.setName("leCrazyCool");
        current.setClassName("cssanimation  leCrazyCool       sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        // Ids 41 to 63 are 23 In presets in a row: push-release, flip-in, elevate, roll,
        // rotate-skate, rotate-zoom, rotate-in and spin-in effects. This is the longest single run
        // of one move type in this method.
        current.setId(41);
        current.setName("lePushReleaseFrom");
        current.setClassName("cssanimation  lePushReleaseFrom        sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(42);
        current.setName("lePushReleaseFromLeft");
        current.setClassName("cssanimation  lePushReleaseFromLeft        sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(43);
        current.setName("lePushReleaseFromTop");
        current.setClassName("cssanimation  lePushReleaseFromTop        sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(44);
        current.setName("lePushReleaseFromBottom");
        current.setClassName("cssanimation  lePushReleaseFromBottom        sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(45);
        current.setName("leFlipInTop");
        current.setClassName("cssanimation  leFlipInTop         sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(46);
        current.setName("leFlipInBottom");
        current.setClassName("cssanimation  leFlipInBottom         sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(47);
        current.setName("leElevateLeft");
        current.setClassName("cssanimation  leElevateLeft         sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(48);
        current.setName("leElevateRight");
        current.setClassName("cssanimation  leElevateRight         sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(49);
        current.setName("leRollFromLeft");
        current.setClassName("cssanimation  leRollFromLeft         sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(50);
        current.setName("leRollFromRight");
        current.setClassName("cssanimation  leRollFromRight          sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(51);
        current.setName("leRollFromTop");
        current.setClassName("cssanimation  leRollFromTop          sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(52);
        current.setName("leRollFromBottom");
        current.setClassName("cssanimation  leRollFromBottom          sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(53);
        current.setName("leRotateSkateInRight");
        current.setClassName("cssanimation  leRotateSkateInRight          sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(54);
        current.setName("leRotateSkateInLeft");
        current.setClassName("cssanimation  leRotateSkateInLeft          sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(55);
        current.setName("leRotateSkateInTop");
        current.setClassName("cssanimation  leRotateSkateInTop          sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(56);
        current.setName("leRotateSkateInBottom");
        current.setClassName("cssanimation  leRotateSkateInBottom          sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(57);
        current.setName("leRotateXZoomIn");
        current.setClassName("cssanimation  leRotateXZoomIn           sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(58);
        current.setName("leRotateYZoomIn");
        current.setClassName("cssanimation  leRotateYZoomIn           sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(59);
        current.setName("leRotateIn");
        current.setClassName("cssanimation  leRotateIn           sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(60);
        current.setName("leRotateInLeft");
        current.setClassName("cssanimation  leRotateInLeft           sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(61);
        current.setName("leRotateInRight");
        current.setClassName("cssanimation  leRotateInRight           sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(62);
        current.setName("leSpinInLeft");
        current.setClassName("cssanimation  leSpinInLeft           sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(63);
        current.setName("leSpinInRight");
        current.setClassName("cssanimation  leSpinInRight           sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        // Ids 64 to 74 are Emphisize: three pop-up, three pop-out and five bounce presets. The
        // pop-out names here are emphasis effects, not exits, because no preset in this method is
        // marked Out.
        current.setId(64);
        current.setName("lePopUp");
        current.setClassName("cssanimation  lePopUp            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(65);
        current.setName("lePopUpLeft");
        current.setClassName("cssanimation  lePopUpLeft            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(66);
        current.setName("lePopUpRight");
        current.setClassName("cssanimation  lePopUpRight            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(67);
        current.setName("lePopOut");
        current.setClassName("cssanimation  lePopOut            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(68);
        current.setName("lePopOutLeft");
        current.setClassName("cssanimation  lePopOutLeft            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(69);
        current.setName("lePopOutRight");
        current.setClassName("cssanimation  lePopOutRight            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(70);
        current.setName("leBounceFromTop");
        current.setClassName("cssanimation  leBounceFromTop            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(71);
        current.setName("leBounceFromDown");
        current.setClassName("cssanimation  leBounceFromDown            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(72);
        current.setName("leBounceY");
        current.setClassName("cssanimation  leBounceY            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(73);
        current.setName("leBounceZoomIn");
        current.setClassName("cssanimation  leBounceZoomIn            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(74);
        current.setName("leBounceZoomOut");
        current.setClassName("cssanimation  leBounceZoomOut            sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Emphisize");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        // Ids 75 to 82 close the method with In presets, starting with three dance-in presets in
        // the order top, middle, bottom.
        current.setId(75);
        current.setName("leDanceInTop");
        current.setClassName("cssanimation  leDanceInTop              sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(76);
        current.setName("leDanceInMiddle");
        current.setClassName("cssanimation  leDanceInMiddle              sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(77);
        current.setName("leDanceInBottom");
        current.setClassName("cssanimation  leDanceInBottom              sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        // Ids 78 to 82 use the prefix oao instead of le. Their class strings keep the same
        // cssanimation, name, sequence shape with the name in the middle.
        current.setId(78);
        current.setName("oaoFadeIn");
        current.setClassName("cssanimation  oaoFadeIn              sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(79);
        current.setName("oaoFlyIn");
        current.setClassName("cssanimation  oaoFlyIn              sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(80);
        current.setName("oaoRotateIn");
        current.setClassName("cssanimation  oaoRotateIn              sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(81);
        current.setName("oaoRotateXIn");
        current.setClassName("cssanimation  oaoRotateXIn              sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(82);
        current.setName("oaoRotateYIn");
        current.setClassName("cssanimation  oaoRotateYIn              sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        // The last preset is stored with a plain add instead of addAndCreate, so no extra object
        // is made and `current` stays on oaoRotateYIn (id 82). To append a preset after it, first
        // change this line to an addAndCreate call, then place the new block after it. Setter
        // calls added after this line without that change would rewrite oaoRotateYIn inside the
        // list.
        animations.add(current);
    }

    /**
     * Builds the 119 entrance presets, ids 501 to 619, all with move type In. They are grouped by
     * family, and the direction suffixes inside each family mostly run in the order top, tr,
     * right, br, bottom, bl, left, tl. Adding 2511 to an id here often gives the matching exit
     * preset in createOutAnimations, with the exceptions noted there.
     */
    public void createInAnimations(){

        // Assigns a new list instead of clearing the old one. A list passed to insertAnimations or
        // held by a caller keeps its contents, and only this object's field moves to the empty
        // list. Presets built by an earlier createLeAnimations call are therefore no longer in
        // `animations` once this line runs.
        animations = new ArrayList<AnimationType>();

        // A new object is needed for the same reason as at the start of createLeAnimations:
        // `current` may be null or may still be an earlier method's last stored preset. Ids 501 to
        // 515 are fifteen scale-in presets: center, the eight direction suffixes, then three hor
        // and three ver variants.
        current = new AnimationType();
        current.setId(501);
        current.setName("scale-in-center");
        current.setClassName("cssanimation  scale-in-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);


        current.setId(502);
        current.setName("scale-in-top");
        current.setClassName("cssanimation  scale-in-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(503);
        current.setName("scale-in-tr");
        current.setClassName("cssanimation  scale-in-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(504);
        current.setName("scale-in-right");
        current.setClassName("cssanimation  scale-in-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(505);
        current.setName("scale-in-br");
        current.setClassName("cssanimation  scale-in-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(506);
        current.setName("scale-in-bottom");
        current.setClassName("cssanimation  scale-in-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(507);
        current.setName("scale-in-bl");
        current.setClassName("cssanimation  scale-in-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(508);
        current.setName("scale-in-left");
        current.setClassName("cssanimation  scale-in-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(509);
        current.setName("scale-in-tl");
        current.setClassName("cssanimation  scale-in-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 510 to 515 are the axis variants: hor with center, left and right, then ver with
        // center, top and bottom. Their out counterparts are named scale-out-horizontal and
        // scale-out-vertical instead of hor-center and ver-center.
        current.setId(510);
        current.setName("scale-in-hor-center");
        current.setClassName("cssanimation  scale-in-hor-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(511);
        current.setName("scale-in-hor-left");
        current.setClassName("cssanimation  scale-in-hor-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(512);
        current.setName("scale-in-hor-right");
        current.setClassName("cssanimation  scale-in-hor-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(513);
        current.setName("scale-in-ver-center");
        current.setClassName("cssanimation  scale-in-ver-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(514);
        current.setName("scale-in-ver-top");
        current.setClassName("cssanimation  scale-in-ver-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(515);
        current.setName("scale-in-ver-bottom");
        current.setClassName("cssanimation  scale-in-ver-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 516 to 526 are rotate-in presets: center, the eight direction suffixes, then hor and
        // ver. Together with the two diag presets (527, 528) and the rotate-in-2 run (529 to 540),
        // the rotate family spans 25 ids.
        current.setId(516);
        current.setName("rotate-in-center");
        current.setClassName("cssanimation  rotate-in-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(517);
        current.setName("rotate-in-top");
        current.setClassName("cssanimation  rotate-in-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(518);
        current.setName("rotate-in-tr");
        current.setClassName("cssanimation  rotate-in-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(519);
        current.setName("rotate-in-right");
        current.setClassName("cssanimation  rotate-in-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(520);
        current.setName("rotate-in-br");
        current.setClassName("cssanimation  rotate-in-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(521);
        current.setName("rotate-in-bottom");
        current.setClassName("cssanimation  rotate-in-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(522);
        current.setName("rotate-in-bl");
        current.setClassName("cssanimation  rotate-in-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(523);
        current.setName("rotate-in-left");
        current.setClassName("cssanimation  rotate-in-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(524);
        current.setName("rotate-in-tl");
        current.setClassName("cssanimation  rotate-in-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(525);
        current.setName("rotate-in-hor");
        current.setClassName("cssanimation  rotate-in-hor  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(526);
        current.setName("rotate-in-ver");
        current.setClassName("cssanimation  rotate-in-ver  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 527 and 528 are the two diag variants, placed between the single-axis presets and
        // the rotate-in-2 run.
        current.setId(527);
        current.setName("rotate-in-diag-1");
        current.setClassName("cssanimation  rotate-in-diag-1  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(528);
        current.setName("rotate-in-diag-2");
        current.setClassName("cssanimation  rotate-in-diag-2  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 529 to 540 are twelve rotate-in-2 presets: cw and ccw, then fwd and bck, then a cw
        // and ccw pair for each of tr, br, bl and tl, in that order. Here fwd comes before bck;
        // the Out side reverses that one pair.
        current.setId(529);
        current.setName("rotate-in-2-cw");
        current.setClassName("cssanimation  rotate-in-2-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(530);
        current.setName("rotate-in-2-ccw");
        current.setClassName("cssanimation  rotate-in-2-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(531);
        current.setName("rotate-in-2-fwd");
        current.setClassName("cssanimation  rotate-in-2-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(532);
        current.setName("rotate-in-2-bck");
        current.setClassName("cssanimation  rotate-in-2-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(533);
        current.setName("rotate-in-2-tr-cw");
        current.setClassName("cssanimation  rotate-in-2-tr-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(534);
        current.setName("rotate-in-2-tr-ccw");
        current.setClassName("cssanimation  rotate-in-2-tr-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(535);
        current.setName("rotate-in-2-br-cw");
        current.setClassName("cssanimation  rotate-in-2-br-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(536);
        current.setName("rotate-in-2-br-ccw");
        current.setClassName("cssanimation  rotate-in-2-br-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(537);
        current.setName("rotate-in-2-bl-cw");
        current.setClassName("cssanimation  rotate-in-2-bl-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(538);
        current.setName("rotate-in-2-bl-ccw");
        current.setClassName("cssanimation  rotate-in-2-bl-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(539);
        current.setName("rotate-in-2-tl-cw");
        current.setClassName("cssanimation  rotate-in-2-tl-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(540);
        current.setName("rotate-in-2-tl-ccw");
        current.setClassName("cssanimation  rotate-in-2-tl-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 541 to 549 are nine swirl-in presets, all ending in fwd: first the one without a
        // direction, then the eight directions in the usual order. The matching swirl-out presets
        // end in bck, so an in name and its out name differ by more than one word.
        current.setId(541);
        current.setName("swirl-in-fwd");
        current.setClassName("cssanimation  swirl-in-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(542);
        current.setName("swirl-in-top-fwd");
        current.setClassName("cssanimation  swirl-in-top-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(543);
        current.setName("swirl-in-tr-fwd");
        current.setClassName("cssanimation  swirl-in-tr-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(544);
        current.setName("swirl-in-right-fwd");
        current.setClassName("cssanimation  swirl-in-right-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(545);
        current.setName("swirl-in-br-fwd");
        current.setClassName("cssanimation  swirl-in-br-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(546);
        current.setName("swirl-in-bottom-fwd");
        current.setClassName("cssanimation  swirl-in-bottom-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(547);
        current.setName("swirl-in-bl-fwd");
        current.setClassName("cssanimation  swirl-in-bl-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(548);
        current.setName("swirl-in-left-fwd");
        current.setClassName("cssanimation  swirl-in-left-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(549);
        current.setName("swirl-in-tl-fwd");
        current.setClassName("cssanimation  swirl-in-tl-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 550 to 557 are eight flip-in presets: two hor, two ver, then four diag. The hor pair
        // lists bottom before top and the ver pair lists right before left. createOutAnimations
        // uses the opposite order in both pairs, so pairing the two runs by position matches the
        // wrong directions.
        current.setId(550);
        current.setName("flip-in-hor-bottom");
        current.setClassName("cssanimation  flip-in-hor-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(551);
        current.setName("flip-in-hor-top");
        current.setClassName("cssanimation  flip-in-hor-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(552);
        current.setName("flip-in-ver-right");
        current.setClassName("cssanimation  flip-in-ver-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(553);
        current.setName("flip-in-ver-left");
        current.setClassName("cssanimation  flip-in-ver-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(554);
        current.setName("flip-in-diag-1-tr");
        current.setClassName("cssanimation  flip-in-diag-1-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(555);
        current.setName("flip-in-diag-1-bl");
        current.setClassName("cssanimation  flip-in-diag-1-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(556);
        current.setName("flip-in-diag-2-tl");
        current.setClassName("cssanimation  flip-in-diag-2-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(557);
        current.setName("flip-in-diag-2-br");
        current.setClassName("cssanimation  flip-in-diag-2-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 558 to 561 are four slit-in presets in the order vertical, horizontal, diagonal-1,
        // diagonal-2. The slit-out presets use the same order, so 558 + 2511 = 3069 is
        // slit-out-vertical.
        current.setId(558);
        current.setName("slit-in-vertical");
        current.setClassName("cssanimation  slit-in-vertical  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(559);
        current.setName("slit-in-horizontal");
        current.setClassName("cssanimation  slit-in-horizontal  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(560);
        current.setName("slit-in-diagonal-1");
        current.setClassName("cssanimation  slit-in-diagonal-1  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(561);
        current.setName("slit-in-diagonal-2");
        current.setClassName("cssanimation  slit-in-diagonal-2  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 562 to 569 are eight slide-in presets in the usual direction order. Unlike the fwd
        // and bck runs that follow, this run has no center variant.
        current.setId(562);
        current.setName("slide-in-top");
        current.setClassName("cssanimation  slide-in-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(563);
        current.setName("slide-in-tr");
        current.setClassName("cssanimation  slide-in-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(564);
        current.setName("slide-in-right");
        current.setClassName("cssanimation  slide-in-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(565);
        current.setName("slide-in-br");
        current.setClassName("cssanimation  slide-in-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(566);
        current.setName("slide-in-bottom");
        current.setClassName("cssanimation  slide-in-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(567);
        current.setName("slide-in-bl");
        current.setClassName("cssanimation  slide-in-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(568);
        current.setName("slide-in-left");
        current.setClassName("cssanimation  slide-in-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(569);
        current.setName("slide-in-tl");
        current.setClassName("cssanimation  slide-in-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 570 to 578 are nine slide-in-fwd presets: center plus the eight directions. In this
        // method fwd comes before bck, while createOutAnimations lists bck (3081 to 3089) before
        // fwd (3090 to 3098).
        current.setId(570);
        current.setName("slide-in-fwd-center");
        current.setClassName("cssanimation  slide-in-fwd-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(571);
        current.setName("slide-in-fwd-top");
        current.setClassName("cssanimation  slide-in-fwd-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(572);
        current.setName("slide-in-fwd-tr");
        current.setClassName("cssanimation  slide-in-fwd-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(573);
        current.setName("slide-in-fwd-right");
        current.setClassName("cssanimation  slide-in-fwd-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(574);
        current.setName("slide-in-fwd-br");
        current.setClassName("cssanimation  slide-in-fwd-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(575);
        current.setName("slide-in-fwd-bottom");
        current.setClassName("cssanimation  slide-in-fwd-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(576);
        current.setName("slide-in-fwd-bl");
        current.setClassName("cssanimation  slide-in-fwd-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(577);
        current.setName("slide-in-fwd-left");
        current.setClassName("cssanimation  slide-in-fwd-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(578);
        current.setName("slide-in-fwd-tl");
        current.setClassName("cssanimation  slide-in-fwd-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 579 to 587 are the nine slide-in-bck presets, laid out like the fwd run: center
        // first, then top through tl.
        current.setId(579);
        current.setName("slide-in-bck-center");
        current.setClassName("cssanimation  slide-in-bck-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(580);
        current.setName("slide-in-bck-top");
        current.setClassName("cssanimation  slide-in-bck-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(581);
        current.setName("slide-in-bck-tr");
        current.setClassName("cssanimation  slide-in-bck-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(582);
        current.setName("slide-in-bck-right");
        current.setClassName("cssanimation  slide-in-bck-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(583);
        current.setName("slide-in-bck-br");
        current.setClassName("cssanimation  slide-in-bck-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(584);
        current.setName("slide-in-bck-bottom");
        current.setClassName("cssanimation  slide-in-bck-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(585);
        current.setName("slide-in-bck-bl");
        current.setClassName("cssanimation  slide-in-bck-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(586);
        current.setName("slide-in-bck-left");
        current.setClassName("cssanimation  slide-in-bck-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(587);
        current.setName("slide-in-bck-tl");
        current.setClassName("cssanimation  slide-in-bck-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 588 to 591 are four elliptic slide presets, one per edge in the order top, right,
        // bottom, left, all ending in fwd. Their out counterparts, 3099 to 3102, end in bck.
        current.setId(588);
        current.setName("slide-in-elliptic-top-fwd");
        current.setClassName("cssanimation  slide-in-elliptic-top-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(589);
        current.setName("slide-in-elliptic-right-fwd");
        current.setClassName("cssanimation  slide-in-elliptic-right-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(590);
        current.setName("slide-in-elliptic-bottom-fwd");
        current.setClassName("cssanimation  slide-in-elliptic-bottom-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(591);
        current.setName("slide-in-elliptic-left-fwd");
        current.setClassName("cssanimation  slide-in-elliptic-left-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 592 to 596 are five bounce-in presets: the four edges in the order top, right,
        // bottom, left, then fwd. The exit run ends with bck at 3107 instead.
        current.setId(592);
        current.setName("bounce-in-top");
        current.setClassName("cssanimation  bounce-in-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(593);
        current.setName("bounce-in-right");
        current.setClassName("cssanimation  bounce-in-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(594);
        current.setName("bounce-in-bottom");
        current.setClassName("cssanimation  bounce-in-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(595);
        current.setName("bounce-in-left");
        current.setClassName("cssanimation  bounce-in-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(596);
        current.setName("bounce-in-fwd");
        current.setClassName("cssanimation  bounce-in-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 597 to 600 are four roll-in presets in the order left, top, right, bottom. This
        // differs from the top-first order of the other families, so code that finds a direction
        // by its position within a family would get the wrong preset here.
        current.setId(597);
        current.setName("roll-in-left");
        current.setClassName("cssanimation  roll-in-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(598);
        current.setName("roll-in-top");
        current.setClassName("cssanimation  roll-in-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(599);
        current.setName("roll-in-right");
        current.setClassName("cssanimation  roll-in-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(600);
        current.setName("roll-in-bottom");
        current.setClassName("cssanimation  roll-in-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 601 to 608 are eight swing-in presets: a fwd and a bck for each edge in the order
        // top, right, bottom, left, with fwd first in each pair. The out presets 3112 to 3119 put
        // bck first in each pair.
        current.setId(601);
        current.setName("swing-in-top-fwd");
        current.setClassName("cssanimation  swing-in-top-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(602);
        current.setName("swing-in-top-bck");
        current.setClassName("cssanimation  swing-in-top-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(603);
        current.setName("swing-in-right-fwd");
        current.setClassName("cssanimation  swing-in-right-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(604);
        current.setName("swing-in-right-bck");
        current.setClassName("cssanimation  swing-in-right-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(605);
        current.setName("swing-in-bottom-fwd");
        current.setClassName("cssanimation  swing-in-bottom-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(606);
        current.setName("swing-in-bottom-bck");
        current.setClassName("cssanimation  swing-in-bottom-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(607);
        current.setName("swing-in-left-fwd");
        current.setClassName("cssanimation  swing-in-left-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(608);
        current.setName("swing-in-left-bck");
        current.setClassName("cssanimation  swing-in-left-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        // Ids 609 to 619 are eleven fade-in presets: the plain one, fwd, bck, then the eight
        // directions. Fade comes last in this method but first in createOutAnimations, so the two
        // methods do not list their families in the same order.
        current.setId(609);
        current.setName("fade-in");
        current.setClassName("cssanimation  fade-in  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(610);
        current.setName("fade-in-fwd");
        current.setClassName("cssanimation  fade-in-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(611);
        current.setName("fade-in-bck");
        current.setClassName("cssanimation  fade-in-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(612);
        current.setName("fade-in-top");
        current.setClassName("cssanimation  fade-in-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(613);
        current.setName("fade-in-tr");
        current.setClassName("cssanimation  fade-in-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(614);
        current.setName("fade-in-right");
        current.setClassName("cssanimation  fade-in-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(615);
        current.setName("fade-in-br");
        current.setClassName("cssanimation  fade-in-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(616);
        current.setName("fade-in-bottom");
        current.setClassName("cssanimation  fade-in-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(617);
        current.setName("fade-in-bl");
        current.setClassName("cssanimation  fade-in-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(618);
        current.setName("fade-in-left");
        current.setClassName("cssanimation  fade-in-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        current = CommonUtils.addAndCreate(animations, current);

        current.setId(619);
        current.setName("fade-in-tl");
        current.setClassName("cssanimation  fade-in-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("In");
        current.setIsFree ("True");

        // fade-in-tl (619) is stored with a plain add, so `current` stays on it and no extra
        // object is made. To append a preset after it, first change this line to an addAndCreate
        // call. Otherwise new setter calls would rewrite fade-in-tl inside the list.
        animations.add(current);
    }
    /**
     * Builds the 121 exit presets, ids 3001 to 3121, all with move type Out, in a new list as
     * createInAnimations does. The unused ids between 620 and 3000 leave room to extend the In
     * range without clashing with these.
     */
    public void createOutAnimations(){

        // Assigns a new list rather than clearing the old one, so an In list that a caller holds
        // or has already passed to insertAnimations keeps its contents. Calling this straight
        // after createInAnimations, with no insert in between, leaves the In presets out of
        // `animations`.
        animations = new ArrayList<AnimationType>();

        // A new object is needed first, for the same reason as in the other two methods. Ids 3001
        // to 3011 are eleven fade-out presets: the plain one, bck, fwd, then the eight directions.
        // Here bck comes before fwd, the reverse of fade-in-fwd (610) and fade-in-bck (611).
        current = new AnimationType();
        current.setId(3001);
        current.setName("fade-out");
        current.setClassName("cssanimation  fade-out  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3002);
        current.setName("fade-out-bck");
        current.setClassName("cssanimation  fade-out-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3003);
        current.setName("fade-out-fwd");
        current.setClassName("cssanimation  fade-out-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3004);
        current.setName("fade-out-top");
        current.setClassName("cssanimation  fade-out-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3005);
        current.setName("fade-out-tr");
        current.setClassName("cssanimation  fade-out-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3006);
        current.setName("fade-out-right");
        current.setClassName("cssanimation  fade-out-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3007);
        current.setName("fade-out-br");
        current.setClassName("cssanimation  fade-out-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3008);
        current.setName("fade-out-bottom");
        current.setClassName("cssanimation  fade-out-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3009);
        current.setName("fade-out-bl");
        current.setClassName("cssanimation  fade-out-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3010);
        current.setName("fade-out-left");
        current.setClassName("cssanimation  fade-out-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3011);
        current.setName("fade-out-tl");
        current.setClassName("cssanimation  fade-out-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3012 to 3026 are fifteen scale-out presets, each exactly 2511 above its In
        // counterpart. For example, 501 + 2511 = 3012 for center, and 515 + 2511 = 3026 for
        // ver-bottom. Only the two axis names differ: scale-out-horizontal (3021) matches
        // scale-in-hor-center (510), and scale-out-vertical (3024) matches scale-in-ver-center
        // (513).
        current.setId(3012);
        current.setName("scale-out-center");
        current.setClassName("cssanimation  scale-out-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3013);
        current.setName("scale-out-top");
        current.setClassName("cssanimation  scale-out-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3014);
        current.setName("scale-out-tr");
        current.setClassName("cssanimation  scale-out-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3015);
        current.setName("scale-out-right");
        current.setClassName("cssanimation  scale-out-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3016);
        current.setName("scale-out-br");
        current.setClassName("cssanimation  scale-out-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3017);
        current.setName("scale-out-bottom");
        current.setClassName("cssanimation  scale-out-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3018);
        current.setName("scale-out-bl");
        current.setClassName("cssanimation  scale-out-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3019);
        current.setName("scale-out-left");
        current.setClassName("cssanimation  scale-out-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3020);
        current.setName("scale-out-tl");
        current.setClassName("cssanimation  scale-out-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3021);
        current.setName("scale-out-horizontal");
        current.setClassName("cssanimation  scale-out-horizontal  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3022);
        current.setName("scale-out-hor-left");
        current.setClassName("cssanimation  scale-out-hor-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3023);
        current.setName("scale-out-hor-right");
        current.setClassName("cssanimation  scale-out-hor-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3024);
        current.setName("scale-out-vertical");
        current.setClassName("cssanimation  scale-out-vertical  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3025);
        current.setName("scale-out-ver-top");
        current.setClassName("cssanimation  scale-out-ver-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3026);
        current.setName("scale-out-ver-bottom");
        current.setClassName("cssanimation  scale-out-ver-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3027 to 3039 are thirteen rotate-out presets: center, the eight directions, hor, ver
        // and the two diag variants. They are laid out exactly like 516 to 528, so the offset
        // stays 2511: 516 + 2511 = 3027 and 528 + 2511 = 3039.
        current.setId(3027);
        current.setName("rotate-out-center");
        current.setClassName("cssanimation  rotate-out-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3028);
        current.setName("rotate-out-top");
        current.setClassName("cssanimation  rotate-out-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3029);
        current.setName("rotate-out-tr");
        current.setClassName("cssanimation  rotate-out-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3030);
        current.setName("rotate-out-right");
        current.setClassName("cssanimation  rotate-out-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3031);
        current.setName("rotate-out-br");
        current.setClassName("cssanimation  rotate-out-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3032);
        current.setName("rotate-out-bottom");
        current.setClassName("cssanimation  rotate-out-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3033);
        current.setName("rotate-out-bl");
        current.setClassName("cssanimation  rotate-out-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3034);
        current.setName("rotate-out-left");
        current.setClassName("cssanimation  rotate-out-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3035);
        current.setName("rotate-out-tl");
        current.setClassName("cssanimation  rotate-out-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3036);
        current.setName("rotate-out-hor");
        current.setClassName("cssanimation  rotate-out-hor  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3037);
        current.setName("rotate-out-ver");
        current.setClassName("cssanimation  rotate-out-ver  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3038);
        current.setName("rotate-out-diag-1");
        current.setClassName("cssanimation  rotate-out-diag-1  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3039);
        current.setName("rotate-out-diag-2");
        current.setClassName("cssanimation  rotate-out-diag-2  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3040 to 3051 are twelve rotate-out-2 presets. The 2511 offset lines up cw and ccw
        // (529 to 3040, 530 to 3041) but not the next pair. Here bck (3042) comes before fwd
        // (3043), while on the In side fwd (531) comes before bck (532). The corner pairs line up
        // again from 533 + 2511 = 3044.
        current.setId(3040);
        current.setName("rotate-out-2-cw");
        current.setClassName("cssanimation  rotate-out-2-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3041);
        current.setName("rotate-out-2-ccw");
        current.setClassName("cssanimation  rotate-out-2-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3042);
        current.setName("rotate-out-2-bck");
        current.setClassName("cssanimation  rotate-out-2-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3043);
        current.setName("rotate-out-2-fwd");
        current.setClassName("cssanimation  rotate-out-2-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3044);
        current.setName("rotate-out-2-tr-cw");
        current.setClassName("cssanimation  rotate-out-2-tr-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3045);
        current.setName("rotate-out-2-tr-ccw");
        current.setClassName("cssanimation  rotate-out-2-tr-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3046);
        current.setName("rotate-out-2-br-cw");
        current.setClassName("cssanimation  rotate-out-2-br-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3047);
        current.setName("rotate-out-2-br-ccw");
        current.setClassName("cssanimation  rotate-out-2-br-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3048);
        current.setName("rotate-out-2-bl-cw");
        current.setClassName("cssanimation  rotate-out-2-bl-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3049);
        current.setName("rotate-out-2-bl-ccw");
        current.setClassName("cssanimation  rotate-out-2-bl-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3050);
        current.setName("rotate-out-2-tl-cw");
        current.setClassName("cssanimation  rotate-out-2-tl-cw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3051);
        current.setName("rotate-out-2-tl-ccw");
        current.setClassName("cssanimation  rotate-out-2-tl-ccw  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3052 to 3060 are nine swirl-out presets ending in bck, each exactly 2511 above its
        // swirl-in counterpart. For example, 545 swirl-in-br-fwd matches 3056 swirl-out-br-bck.
        current.setId(3052);
        current.setName("swirl-out-bck");
        current.setClassName("cssanimation  swirl-out-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3053);
        current.setName("swirl-out-top-bck");
        current.setClassName("cssanimation  swirl-out-top-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3054);
        current.setName("swirl-out-tr-bck");
        current.setClassName("cssanimation  swirl-out-tr-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3055);
        current.setName("swirl-out-right-bck");
        current.setClassName("cssanimation  swirl-out-right-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3056);
        current.setName("swirl-out-br-bck");
        current.setClassName("cssanimation  swirl-out-br-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3057);
        current.setName("swirl-out-bottom-bck");
        current.setClassName("cssanimation  swirl-out-bottom-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3058);
        current.setName("swirl-out-bl-bck");
        current.setClassName("cssanimation  swirl-out-bl-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3059);
        current.setName("swirl-out-left-bck");
        current.setClassName("cssanimation  swirl-out-left-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3060);
        current.setName("swirl-out-tl-bck");
        current.setClassName("cssanimation  swirl-out-tl-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3061 to 3068 are eight flip-out presets. The 2511 offset fails for the first four:
        // 550 is flip-in-hor-bottom, but 3061 is flip-out-hor-top, because each hor and ver pair
        // is listed in the opposite order. The diag presets match again, with 554 + 2511 = 3065
        // for diag-1-tr.
        current.setId(3061);
        current.setName("flip-out-hor-top");
        current.setClassName("cssanimation  flip-out-hor-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3062);
        current.setName("flip-out-hor-bottom");
        current.setClassName("cssanimation  flip-out-hor-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3063);
        current.setName("flip-out-ver-left");
        current.setClassName("cssanimation  flip-out-ver-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3064);
        current.setName("flip-out-ver-right");
        current.setClassName("cssanimation  flip-out-ver-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3065);
        current.setName("flip-out-diag-1-tr");
        current.setClassName("cssanimation  flip-out-diag-1-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3066);
        current.setName("flip-out-diag-1-bl");
        current.setClassName("cssanimation  flip-out-diag-1-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3067);
        current.setName("flip-out-diag-2-tl");
        current.setClassName("cssanimation  flip-out-diag-2-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3068);
        current.setName("flip-out-diag-2-br");
        current.setClassName("cssanimation  flip-out-diag-2-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3069 to 3072 are four slit-out presets that match slit-in 558 to 561 at the 2511
        // offset.
        current.setId(3069);
        current.setName("slit-out-vertical");
        current.setClassName("cssanimation  slit-out-vertical  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3070);
        current.setName("slit-out-horizontal");
        current.setClassName("cssanimation  slit-out-horizontal  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3071);
        current.setName("slit-out-diagonal-1");
        current.setClassName("cssanimation  slit-out-diagonal-1  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3072);
        current.setName("slit-out-diagonal-2");
        current.setClassName("cssanimation  slit-out-diagonal-2  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3073 to 3080 are eight slide-out presets in the usual direction order, each 2511
        // above slide-in 562 to 569.
        current.setId(3073);
        current.setName("slide-out-top");
        current.setClassName("cssanimation  slide-out-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3074);
        current.setName("slide-out-tr");
        current.setClassName("cssanimation  slide-out-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3075);
        current.setName("slide-out-right");
        current.setClassName("cssanimation  slide-out-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3076);
        current.setName("slide-out-br");
        current.setClassName("cssanimation  slide-out-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3077);
        current.setName("slide-out-bottom");
        current.setClassName("cssanimation  slide-out-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3078);
        current.setName("slide-out-bl");
        current.setClassName("cssanimation  slide-out-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3079);
        current.setName("slide-out-left");
        current.setClassName("cssanimation  slide-out-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3080);
        current.setName("slide-out-tl");
        current.setClassName("cssanimation  slide-out-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3081 to 3089 are the nine slide-out-bck presets. Because bck comes before fwd on
        // this side, slide-in-bck-center (579) matches 3081, an offset of 2502 rather than 2511.
        current.setId(3081);
        current.setName("slide-out-bck-center");
        current.setClassName("cssanimation  slide-out-bck-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3082);
        current.setName("slide-out-bck-top");
        current.setClassName("cssanimation  slide-out-bck-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3083);
        current.setName("slide-out-bck-tr");
        current.setClassName("cssanimation  slide-out-bck-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3084);
        current.setName("slide-out-bck-right");
        current.setClassName("cssanimation  slide-out-bck-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3085);
        current.setName("slide-out-bck-br");
        current.setClassName("cssanimation  slide-out-bck-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3086);
        current.setName("slide-out-bck-bottom");
        current.setClassName("cssanimation  slide-out-bck-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3087);
        current.setName("slide-out-bck-bl");
        current.setClassName("cssanimation  slide-out-bck-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3088);
        current.setName("slide-out-bck-left");
        current.setClassName("cssanimation  slide-out-bck-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3089);
        current.setName("slide-out-bck-tl");
        current.setClassName("cssanimation  slide-out-bck-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3090 to 3098 are the nine slide-out-fwd presets. slide-in-fwd-center (570) matches
        // 3090, an offset of 2520. The two swapped runs are the same size, so the 2511 offset
        // holds again after this run.
        current.setId(3090);
        current.setName("slide-out-fwd-center");
        current.setClassName("cssanimation  slide-out-fwd-center  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3091);
        current.setName("slide-out-fwd-top");
        current.setClassName("cssanimation  slide-out-fwd-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3092);
        current.setName("slide-out-fwd-tr");
        current.setClassName("cssanimation  slide-out-fwd-tr  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3093);
        current.setName("slide-out-fwd-right");
        current.setClassName("cssanimation  slide-out-fwd-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3094);
        current.setName("slide-out-fwd-br");
        current.setClassName("cssanimation  slide-out-fwd-br  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3095);
        current.setName("slide-out-fwd-bottom");
        current.setClassName("cssanimation  slide-out-fwd-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3096);
        current.setName("slide-out-fwd-bl");
        current.setClassName("cssanimation  slide-out-fwd-bl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3097);
        current.setName("slide-out-fwd-left");
        current.setClassName("cssanimation  slide-out-fwd-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3098);
        current.setName("slide-out-fwd-tl");
        current.setClassName("cssanimation  slide-out-fwd-tl  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3099 to 3102 are four elliptic slide-out presets ending in bck. The 2511 offset
        // lines up again from here, for example 588 to 3099 for the top edge.
        current.setId(3099);
        current.setName("slide-out-elliptic-top-bck");
        current.setClassName("cssanimation  slide-out-elliptic-top-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3100);
        current.setName("slide-out-elliptic-right-bck");
        current.setClassName("cssanimation  slide-out-elliptic-right-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3101);
        current.setName("slide-out-elliptic-bottom-bck");
        current.setClassName("cssanimation  slide-out-elliptic-bottom-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3102);
        current.setName("slide-out-elliptic-left-bck");
        current.setClassName("cssanimation  slide-out-elliptic-left-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3103 to 3107 are five bounce-out presets: the four edges, then bck. On the In side
        // the fifth entry is fwd, at 596.
        current.setId(3103);
        current.setName("bounce-out-top");
        current.setClassName("cssanimation  bounce-out-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3104);
        current.setName("bounce-out-right");
        current.setClassName("cssanimation  bounce-out-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3105);
        current.setName("bounce-out-bottom");
        current.setClassName("cssanimation  bounce-out-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3106);
        current.setName("bounce-out-left");
        current.setClassName("cssanimation  bounce-out-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3107);
        current.setName("bounce-out-bck");
        current.setClassName("cssanimation  bounce-out-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3108 to 3111 are four roll-out presets in the same left, top, right, bottom order as
        // roll-in 597 to 600.
        current.setId(3108);
        current.setName("roll-out-left");
        current.setClassName("cssanimation  roll-out-left  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3109);
        current.setName("roll-out-top");
        current.setClassName("cssanimation  roll-out-top  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3110);
        current.setName("roll-out-right");
        current.setClassName("cssanimation  roll-out-right  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3111);
        current.setName("roll-out-bottom");
        current.setClassName("cssanimation  roll-out-bottom  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3112 to 3119 are eight swing-out presets, with bck listed before fwd for each edge.
        // So 601 swing-in-top-fwd maps by offset to 3112 swing-out-top-bck, while
        // swing-out-top-fwd is 3113.
        current.setId(3112);
        current.setName("swing-out-top-bck");
        current.setClassName("cssanimation  swing-out-top-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3113);
        current.setName("swing-out-top-fwd");
        current.setClassName("cssanimation  swing-out-top-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3114);
        current.setName("swing-out-right-bck");
        current.setClassName("cssanimation  swing-out-right-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3115);
        current.setName("swing-out-right-fwd");
        current.setClassName("cssanimation  swing-out-right-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3116);
        current.setName("swing-out-bottom-bck");
        current.setClassName("cssanimation  swing-out-bottom-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3117);
        current.setName("swing-out-bottom-fwd");
        current.setClassName("cssanimation  swing-out-bottom-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3118);
        current.setName("swing-out-left-bck");
        current.setClassName("cssanimation  swing-out-left-bck  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3119);
        current.setName("swing-out-left-fwd");
        current.setClassName("cssanimation  swing-out-left-fwd  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        // Ids 3120 and 3121 are two flicker-out presets with no counterpart in createInAnimations.
        // They take the ids the offset would give fade-in (609 + 2511 = 3120), because the
        // fade-out presets sit at the start of this method instead.
        current.setId(3120);
        current.setName("flicker-out-1");
        current.setClassName("cssanimation  flicker-out-1  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");
        current = CommonUtils.addAndCreate(animations, current);

        current.setId(3121);
        current.setName("flicker-out-2");
        current.setClassName("cssanimation  flicker-out-2  sequence ");
        current.setThumbImageSrc("Animated_Text_Images/test_image.gif");
        current.setAnimationTypeMove("Out");
        current.setIsFree ("True");


        // flicker-out-2 is stored with a plain add, so `current` stays on it while it is in the
        // list, as at the end of the other two methods. To extend the method, change this line to
        // an addAndCreate call before adding new setter blocks.
        animations.add(current);
    }

    /**
     * Stores the list built by the create methods; ids already in the table are skipped.
     */
    public void insertAnimations() {
        // Passes whatever `animations` holds at the moment of the call. After createInAnimations
        // or createOutAnimations that is only their own presets; after createLeAnimations it is
        // the Le presets added to the existing list. Calling createLe, createIn and createOut in
        // that order and then inserting once stores only the 121 Out presets. To store all three
        // groups, follow each create call with its own insert.
        animationTypeDao.insertAll(animations);
    }
}
