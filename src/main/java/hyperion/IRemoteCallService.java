/*
 * Declares the methods of a remote service reached through Android binder, and each of them may
 * throw RemoteException when the cross-process call fails. Most methods take a Callback, and some
 * return lists, a byte array, a Result or a String directly.
 */
package hyperion;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IRemoteCallService extends IInterface {
  /**
   * These lists are raw, so their element types are unchecked at compile time and callers must
   * cast each element.
   */
  List search(String str, String str2, String str3, boolean z) throws RemoteException;
  void connect(Callback callback, ConnectParams connectParams, ConnectListener connectLsnr) throws RemoteException;
  /**
   * registerEventListener and unregisterEventListener both take only a Callback; addObserver also
   * takes an ItemListener, while removeObserver takes just the Callback.
   */
  void registerEventListener(Callback callback) throws RemoteException;
  void updateRequest(Bundle bundle, final Callback callback) throws RemoteException;
  List findItems(String str, String str2, String str3) throws RemoteException;
  List fetchThumbnails(String str, String str2, Callback callback) throws RemoteException;
  void openBrowser(long time, String str, String str2, String str3) throws RemoteException;
  void startPlayback(Request request, Callback callback) throws RemoteException;
  void playMedia(Query query, Callback callback) throws RemoteException;
  Result initialize(Callback callback) throws RemoteException;
  void addObserver(Callback callback, ItemListener itemListener) throws RemoteException;
  byte[] fetchSnapshotData(Query query, String str) throws RemoteException;
  void updateSettings(Callback callback, Bundle bundle, ResultHandler resultHandler) throws RemoteException;
  void removeObserver(Callback callback) throws RemoteException;
  void syncWithPlugin(Settings settings, Callback callback) throws RemoteException;
  void eventReceived(Callback callback) throws RemoteException;
  List loadItemList(String str, String str2, boolean z, Callback callback) throws RemoteException;
  void setCancelFlag(Callback callback) throws RemoteException;
  void unregisterEventListener(Callback callback) throws RemoteException;
  String getApiVersion(Callback callback) throws RemoteException;
  void disconnect(Callback callback) throws RemoteException;
  void release(Callback callback) throws RemoteException;

}
