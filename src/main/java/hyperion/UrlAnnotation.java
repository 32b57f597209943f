/*
 * A string value carrying a URL. Two instances are equal when ColorUtil.equalsNullable matches
 * their URLs, and each prints as UrlAnnotation(url=...).
 */
package hyperion;

public final class UrlAnnotation implements StringValue {
  public final String url;

  public UrlAnnotation(String url) {
    this.url = url;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UrlAnnotation)) {
      return false;
    }
    return ColorUtil.equalsNullable(this.url, ((UrlAnnotation) other).url);
  }

  public final int hashCode() {
    return this.url.hashCode();
  }

  public final String toString() {
    return IntrinsicDelegates.appendAndBuild(new StringBuilder("UrlAnnotation(url="), this.url, ')');
  }
}
