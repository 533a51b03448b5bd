/*
 * An immutable value key for one typeface lookup, made of family, weight, style, synthesis and a
 * resource loader cache key. equals compares all five fields, using null-tolerant checks for the
 * three object fields, so requests built from equal parts match as map keys. hashCode combines the
 * same fields with the usual multiplier of 31. toString renders the style and synthesis codes as
 * names.
 */
package unnamed;

import java.util.Objects;

public final class TypefaceRequest {
    // 字体家族
    public final FontFamily fontFamily;
    // 字体粗细
    public final FontWeight fontWeight;
    // 字体样式
    public final int fontStyle;
    // 字体合成
    public final int fontSynthesis;
    // 资源加载器缓存键
    public final Object resourceLoaderCacheKey;

    // 构造函数，用于初始化TypefaceRequest对象
    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits before any field comparison.
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest that = (TypefaceRequest) other;
        return Objects.equals(this.fontFamily, that.fontFamily)
                && Objects.equals(this.fontWeight, that.fontWeight)
                && this.fontStyle == that.fontStyle
                && this.fontSynthesis == that.fontSynthesis
                && Objects.equals(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey);
    }

    // 重写hashCode方法，基于字体家族、字体粗细、字体样式、字体合成和资源加载器缓存键进行哈希计算
    @Override
    public int hashCode() {
        // A null family contributes 0, and so does a null cache key below.
        int result = fontFamily == null ? 0 : fontFamily.hashCode();
        // The weight adds its weight field, not its hashCode, so equal weights must carry equal
        // weight values to keep equal requests in one bucket.
        result = 31 * result + fontWeight.weight;
        // 使用字体样式进行哈希计算
        result = 31 * result + fontStyle;
        // 使用字体合成进行哈希计算
        result = 31 * result + fontSynthesis;
        result = 31 * result + (resourceLoaderCacheKey == null ? 0 : resourceLoaderCacheKey.hashCode());
        return result;
    }

    @Override
    public String toString() {

        // Style codes 0 and 1 and synthesis codes 0, 1, 2 and 65535 get names. Any other code,
        // such as synthesis 3, prints Invalid.
        return "TypefaceRequest(" +
                "fontFamily=" + fontFamily +
                ", fontWeight=" + fontWeight +
                ", fontStyle=" + (fontStyle == 0 ? "Normal" : fontStyle == 1 ? "Italic" : "Invalid") +
                ", fontSynthesis=" + (fontSynthesis == 0 ? "None" : fontSynthesis == 1 ? "Weight" : fontSynthesis == 2 ? "Style" : fontSynthesis == 65535 ? "All" : "Invalid") +
                ", resourceLoaderCacheKey=" + resourceLoaderCacheKey +
                ')';
    }

}
