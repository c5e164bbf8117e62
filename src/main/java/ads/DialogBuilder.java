package ads;

import android.view.ViewGroup;

import ad.model.AdParams;

/**
 * 支持链式调用的参数构建器
 */

public class DialogBuilder {
    /**
     * Stays null until setTag is called.
     */
    private String tag = null;
    /**
     * Stored by reference as given. The builder does not check or copy the ViewGroup.
     */
    private ViewGroup container;
    private String title;
    private String description;
    private String content;
    private String imageUrl;
    private String positiveText;
    private String cancelText;
    private String confirmText;

    /**
     * Stays null until setUrl is called. Unlike most setters, setUrl skips trace().
     */
    private String url = null;

    private boolean cancelable;
    private boolean outsideCancelable;

    /**
     * 0 is the unset value for maxWidth, height and marginTop. The builder never interprets these
     * numbers itself.
     */
    private int maxWidth = 0;
    private int height = 0;
    /**
     * 0 until set. setLayoutType(boolean) stores only 5 or 4, while setLayoutType(int) stores any
     * value unchecked.
     */
    private int layoutType;
    private boolean fullScreen = false;
    private int marginTop = 0;
    private boolean hasShadow;

    /**
     * ARGB with alpha 0, so the default background is fully transparent.
     */
    private int backgroundColor = 0x00000000;
    private int textColor;

    private boolean autoDismiss = true;
    /**
     * Has no initializer. The constructor sets it to -1.
     */
    private int priority;
    /**
     * Default of 2. No unit is defined in this class.
     */
    private int animationDuration = 2;
    /**
     * getOrientation() derives the orientation from this flag, so no separate orientation field
     * exists.
     */
    private boolean vertical = true;
    private boolean visible = true;
    private boolean touchable = true;

    /**
     * Instantiates a new Dialog builder.
     */
    public DialogBuilder() {
        trace();
        trace();
        trace();
        // -1 marks a priority that has not been set. setPriority accepts any value, including
        // negatives.
        priority = -1;
    }

    /**
     * Sets visible.
     *
     * @param visible the visible
     * @return this builder
     */
    public DialogBuilder setVisible(boolean visible) {
        // All setters store the value unchecked, accept null, and return this for chaining.
        this.visible = visible;
        trace();
        return this;
    }

    /**
     * Gets text color.
     *
     * @return the text color
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * Sets cancelable.
     *
     * @param cancelable the cancelable
     * @return this builder
     */
    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        trace();
        return this;
    }

    /**
     * Gets layout type.
     *
     * @return the layout type
     */
    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Sets full screen.
     *
     * @param fullScreen the full screen
     * @return this builder
     */
    public DialogBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        trace();
        return this;
    }

    /**
     * Gets content.
     *
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * Is cancelable boolean.
     *
     * @return the boolean
     */
    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Gets confirm text.
     *
     * @return the confirm text
     */
    public String getConfirmText() {
        return confirmText;
    }

    /**
     * Sets outside cancelable.
     *
     * @param cancelable the cancelable
     * @return this builder
     */
    public DialogBuilder setOutsideCancelable(boolean cancelable) {
        this.outsideCancelable = cancelable;
        trace();
        return this;
    }

    /**
     * Gets margin top.
     *
     * @return the margin top
     */
    public int getMarginTop() {
        return marginTop;
    }

    /**
     * Gets max width.
     *
     * @return the max width
     */
    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets container.
     *
     * @return the container
     */
    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Sets has shadow.
     *
     * @param hasShadow the has shadow
     * @return this builder
     */
    public DialogBuilder setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
        trace();
        return this;
    }

    /**
     * Sets cancel text.
     *
     * @param cancelText the cancel text
     * @return this builder
     */
    public DialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        trace();
        return this;
    }

    /**
     * Sets title.
     *
     * @param title the title
     * @return this builder
     */
    public DialogBuilder setTitle(String title) {
        this.title = title;
        trace();
        return this;
    }

    /**
     * Gets cancel text.
     *
     * @return the cancel text
     */
    public String getCancelText() {
        return cancelText;
    }

    /**
     * Is visible boolean.
     *
     * @return the boolean
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Sets image url.
     *
     * @param imageUrl the image url
     * @return this builder
     */
    public DialogBuilder setImageUrl(String imageUrl) {
        // Skips trace(), like setUrl, setDescription, setAnimationDuration, setMarginTop and
        // setLayoutType(int). Because trace() has no side effects, every setter behaves the same
        // either way.
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Gets animation duration.
     *
     * @return the animation duration
     */
    public int getAnimationDuration() {
        return animationDuration;
    }

    /**
     * Sets max width.
     *
     * @param maxWidth the max width
     * @return this builder
     */
    public DialogBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        trace();
        return this;
    }

    /**
     * Gets priority.
     *
     * @return the priority
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Gets image url.
     *
     * @return the image url
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Sets confirm text.
     *
     * @param confirmText the confirm text
     * @return this builder
     */
    public DialogBuilder setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        trace();
        return this;
    }

    /**
     * Sets positive text.
     *
     * @param positiveText the positive text
     * @return this builder
     */
    public DialogBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        trace();
        return this;
    }

    /**
     * Sets the container view and returns this builder.
     */
    public DialogBuilder setContainer(ViewGroup container) {
        this.container = container;
        trace();
        return this;
    }

    /**
     * Gets positive text.
     *
     * @return the positive text
     */
    public String getPositiveText() {
        return positiveText;
    }

    /**
     * Sets priority.
     *
     * @param priority the priority
     * @return this builder
     */
    public DialogBuilder setPriority(int priority) {
        this.priority = priority;
        trace();
        return this;
    }

    /**
     * 设置链接
     *
     * @param url 链接地址
     * @return 当前Builder
     */
    public DialogBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Sets background color.
     *
     * @param backgroundColor the background color
     * @return this builder
     */
    public DialogBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        trace();
        return this;
    }

    /**
     * Sets text color.
     *
     * @param textColor the text color
     * @return this builder
     */
    public DialogBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        trace();
        return this;
    }

    /**
     * Is outside cancelable boolean.
     *
     * @return the boolean
     */
    public boolean isOutsideCancelable() {
        return outsideCancelable;
    }

    /**
     * Sets layout type: 5 for large icon, 4 otherwise.
     *
     * @return this builder
     */
    public DialogBuilder setLayoutType(boolean largeIcon) {
        // 5 for a large icon, 4 otherwise. Either overload overwrites the other, so the last call
        // wins.
        this.layoutType = largeIcon ? 5 : 4;
        trace();
        return this;
    }

    /**
     * Sets content.
     *
     * @param content the content
     * @return this builder
     */
    public DialogBuilder setContent(String content) {
        this.content = content;
        trace();
        return this;
    }

    /**
     * Sets tag.
     *
     * @param tag the tag
     * @return this builder
     */
    public DialogBuilder setTag(String tag) {
        this.tag = tag;
        trace();
        return this;
    }

    /**
     * Sets layout type.
     *
     * @param layoutType the layout type
     * @return this builder
     */
    public DialogBuilder setLayoutType(int layoutType) {
        // Stores any value, including values other than 4 and 5.
        this.layoutType = layoutType;
        return this;
    }

    /**
     * Gets url.
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 设置高度
     *
     * @param height 高度
     * @return 当前Builder
     */
    public DialogBuilder setHeight(int height) {
        this.height = height;
        trace();
        return this;
    }

    /**
     * Is full screen boolean.
     *
     * @return the boolean
     */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Sets auto dismiss.
     *
     * @param autoDismiss the auto dismiss
     * @return this builder
     */
    public DialogBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        trace();
        return this;
    }

    /**
     * Gets background color.
     *
     * @return the background color
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Is auto dismiss boolean.
     *
     * @return the boolean
     */
    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    /**
     * Has shadow boolean.
     *
     * @return the boolean
     */
    public boolean hasShadow() {
        return hasShadow;
    }

    /**
     * 设置是否可触摸
     *
     * @param touchable the touchable
     * @return 当前Builder
     */
    public DialogBuilder setTouchable(boolean touchable) {
        this.touchable = touchable;
        trace();
        return this;
    }

    /**
     * Sets description.
     *
     * @param description the description
     * @return this builder
     */
    public DialogBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Sets animation duration.
     *
     * @param animationDuration the animation duration
     * @return this builder
     */
    public DialogBuilder setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    /**
     * Gets height.
     *
     * @return the height
     */
    public int getHeight() {
        return height;
    }

    /**
     * Gets orientation.
     *
     * @return the orientation
     */
    public int getOrientation() {
        // true gives AdParams.VIDEO_ORIENTATION_VERTICAL, and false gives
        // VIDEO_ORIENTATION_HORIZONTAL.
        return vertical ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Is vertical boolean.
     *
     * @return the boolean
     */
    public boolean isVertical() {
        return vertical;
    }

    /**
     * Gets tag.
     *
     * @return the tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * Is touchable boolean.
     *
     * @return the boolean
     */
    public boolean isTouchable() {
        return touchable;
    }

    /**
     * Sets vertical.
     *
     * @param vertical the vertical
     * @return this builder
     */
    public DialogBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        trace();
        return this;
    }

    /**
     * Sets margin top.
     *
     * @param marginTop the margin top
     * @return this builder
     */
    public DialogBuilder setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    // 无实际作用的占位方法
    public static double trace() {
        // Returns a constant and changes nothing. Callers ignore the result.
        return 0.4763156389875034;
    }
}
