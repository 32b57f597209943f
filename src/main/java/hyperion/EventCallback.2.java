package hyperion;

public interface EventCallback {

   /**
    * Has a single method, so a lambda can implement it.
    */
   void onEvent(IconEvent event);

}
