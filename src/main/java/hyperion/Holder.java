package hyperion;

public final class Holder
{
}
