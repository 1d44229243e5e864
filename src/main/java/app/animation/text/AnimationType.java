package app.animation.text;

public class AnimationType {
    /**
    AnimationType is an Existed Animated Type, To do One Of Animations.
     */
    public int id;
    public String name;
    public String className;

    public String thumbImageSrc;
    /**
     * AnimationTypeAdapter compares this value with "IN", ignoring case. Every other value is treated
     * as an exit type.
     */
    public String animationTypeMove;
    public String isFree;

    public void setId(int id) {
        this.id = id;
    }

    public void setAnimationTypeMove(String animationTypeMove) {
        this.animationTypeMove = animationTypeMove;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbImageSrc(String thumbImageSrc) {
        this.thumbImageSrc = thumbImageSrc;
    }

    public AnimationType() {
    }

    /**
     * Argument order matches the column order getById reads. isFree is kept as a string.
     */
    public AnimationType(int id,String name, String className, String thumbImageSrc, String animationTypeMove, String isFree) {
        this.id = id;
        this.name = name;
        this.className = className;
        this.thumbImageSrc = thumbImageSrc;
        this.animationTypeMove = animationTypeMove;
        this.isFree = isFree;
    }

}
