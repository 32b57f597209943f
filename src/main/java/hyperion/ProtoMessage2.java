/*
 * Message type with an int flags field and a String text field, whose operations are reached
 * through dispatch by index. A static block creates the single default instance and registers it
 * with the base class under this class.
 */
package hyperion;

public final class ProtoMessage2 extends GeneratedMessageBase2 {
    
    private static final ProtoMessage2 DEFAULT_INSTANCE; 
    
    private int flags;

    private String text;

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
    
    public ProtoMessage2(){
        text = "";
    }
    
    // Dispatches the generated-message operations by index.
    @Override
    public final Object dispatch(int method){
    
        // Indexes shift down by one. Index 1 gives the byte 1, 3 the message info over the default
        // instance, 4 a new instance, 5 a holder wrapping the default, and 6 the default itself.
        switch (method - 1){
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = new Object[]{"", ""};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3 -> {
                return new ProtoMessage2();
            }
            case 4 -> {
                return new DefaultInstanceHolder2(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> throw null;
        }
        
        
    }
}
