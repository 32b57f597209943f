package hyperion;

/**
 * A response's media type (as OkHttp's MediaType): the full type string and its parameters,
 * names at even indices with their values after them.
 */
public final class ContentMediaType {
  public final String mediaType;

  public final String[] namesAndValues;

  public ContentMediaType(String mediaType, String[] namesAndValues) {
    this.mediaType = mediaType;
    this.namesAndValues = namesAndValues;
  }
}
