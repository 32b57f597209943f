package hyperion;

public final class DefaultMessage
    extends GeneratedMessageBase2 {


  private static final DefaultMessage defaultInstance;

  static {
    defaultInstance = new DefaultMessage();
    GeneratedMessageBase2.registerDefaultInstance(DefaultMessage.class, defaultInstance);
  }

  public static DefaultMessage getDefaultInstance() {
    return defaultInstance;
  }

  public static DefaultMessage getDefaultInstanceAlias() {
    return defaultInstance;
  }

  @Override
  public final Object dynamicMethod(int methodId) {
    switch (methodId) {
      case 1:
        return (byte) 1;
      case 3:
        return new RawMessageInfo(defaultInstance, "\u0004\0", null);
      case 4:
        return new DefaultMessage();
      case 5:
        return new DefaultInstanceHolder2(2);
      case 6:
        return defaultInstance;
      default:
        throw null;
    }
  }
}
