package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.platform.comapi.map.IndoorMapInfo;
import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapStatus;

import java.lang.ref.SoftReference;
import java.util.Objects;

/**
 * Dispatches map engine messages to the controller's state and listeners.
 */
public abstract class MapControllerHandler extends Handler {
    public MapControllerHandler(Looper looper) {
        super(looper);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        Message messageObtain = Message.obtain();
        messageObtain.copyFrom(message);
        MapController.o0OOOoOo controllerHandler = (MapController.o0OOOoOo) this;
        if (messageObtain.what == 4000) {
            Objects.requireNonNull(controllerHandler.this$0);
        }
        if (messageObtain.what == 519) {
            Objects.requireNonNull(controllerHandler.this$0);
        }
        int what = messageObtain.what;
        handling:
        {
            if (what == 39) {
                long longValue = (Long) messageObtain.obj;
                MapController mapController = controllerHandler.this$0;
                if (longValue != mapController.oOoOoOo_2) {
                    break handling;
                }
                int arg1 = messageObtain.arg1;
                if (arg1 == 2) {
                    if (mapController.oo0oOo00 == null) {
                        break handling;
                    }
                    for (int i = 0; i < controllerHandler.this$0.oo0oOo00.size(); i++) {
                        MapOverlayListener mapOverlayListener = controllerHandler.this$0.oo0oOo00.get(i);
                        if (mapOverlayListener != null) {
                            mapOverlayListener.onMapStopped();
                        }
                    }
                    MapController stoppedController = controllerHandler.this$0;
                    stoppedController.ooO0OOOo = false;
                    stoppedController.oOOooO = false;
                } else if (arg1 == 100) {
                    if (mapController.oooO0ooO) {
                        SoftReference<TileCache> tileCacheReference = mapController.ooooO0;
                        if (tileCacheReference == null || tileCacheReference.get() == null) {
                            break handling;
                        }
                        MapStatus mapStatus = controllerHandler.this$0.oOOOo00o();
                        ThreadPools.executor.execute(new MapStatusTask(controllerHandler, mapStatus));
                    }
                    MapController finishedController = controllerHandler.this$0;
                    if (finishedController.o00OooOo) {
                        finishedController.o00OooOo = false;
                    }
                    finishedController.o00o0Oo0 = false;
                    finishedController.ooO0OOOo = false;
                    finishedController.oOOooO = false;
                    if (finishedController.ooO0o0Oo()) {
                        Objects.requireNonNull(controllerHandler.this$0);
                    }
                    MapController listenerController = controllerHandler.this$0;
                    if (listenerController.oo0oOo00 != null) {
                        MapSnapshot mapSnapshot = listenerController.o00o0Oo0();
                        for (int i2 = 0; i2 < controllerHandler.this$0.oo0oOo00.size(); i2++) {
                            MapOverlayListener mapOverlayListener2 = controllerHandler.this$0.oo0oOo00.get(i2);
                            if (mapOverlayListener2 != null) {
                                mapOverlayListener2.onStatusChangeFinished(mapSnapshot);
                            }
                        }
                    }
                } else if (arg1 == 200) {
                    mapController.ooO0OOOo = false;
                } else if (arg1 != 300) {
                    MapStateListener mapStateListener = mapController.o0O0o0;
                    if (mapStateListener != null) {
                        mapStateListener.onStateChanged(arg1);
                    }
                    if (controllerHandler.this$0.ooO0o0Oo()) {
                        Objects.requireNonNull(controllerHandler.this$0);
                    }
                }
                MapController readyController = controllerHandler.this$0;
                if (!readyController.o0oooO0O && readyController.o00O0OOo > 0 && readyController.oOOOO0o0 > 0
                        && readyController.ooOo0ooO() != null && controllerHandler.this$0.ooOo0ooO().getProjection() != null
                        && ((MapProjection) controllerHandler.this$0.ooOo0ooO().getProjection()).fromScreenLocation(0, 0) != null) {
                    controllerHandler.this$0.o0oooO0O = true;
                    MapReadyTask mapReadyTask = new MapReadyTask(controllerHandler);
                    ThreadPools.handler.postDelayed(mapReadyTask, 0L);
                }
                if (controllerHandler.this$0.oo0oOo00 != null) {
                    for (int i3 = 0; i3 < controllerHandler.this$0.oo0oOo00.size(); i3++) {
                        MapOverlayListener mapOverlayListener3 = controllerHandler.this$0.oo0oOo00.get(i3);
                        if (mapOverlayListener3 != null) {
                            mapOverlayListener3.onMapUpdated();
                        }
                    }
                }
            } else if (what == 41) {
                long longValue = (Long) messageObtain.obj;
                MapController mapController = controllerHandler.this$0;
                if (longValue != mapController.oOoOoOo_2 || mapController.oo0oOo00 == null) {
                    break handling;
                }
                if (mapController.ooO0OOOo || mapController.oOOooO) {
                    MapSnapshot mapSnapshot2 = mapController.o00o0Oo0();
                    for (int i8 = 0; i8 < controllerHandler.this$0.oo0oOo00.size(); i8++) {
                        MapOverlayListener mapOverlayListener6 = controllerHandler.this$0.oo0oOo00.get(i8);
                        if (mapOverlayListener6 != null) {
                            mapOverlayListener6.onStatusChanging(mapSnapshot2);
                        }
                    }
                }
                if (controllerHandler.this$0.ooOoOoOo) {
                    Message messageObtain2 = Message.obtain();
                    messageObtain2.what = 1;
                    Handler handler = controllerHandler.this$0.O000Oo;
                    if (handler != null) {
                        handler.sendMessage(messageObtain2);
                    }
                    controllerHandler.this$0.ooOoOoOo = false;
                }
            } else if (what == 2082) {
                int i4 = messageObtain.arg1;
                boolean z;
                if (i4 == 1003) {
                    i4 = 0;
                    z = true;
                } else {
                    z = false;
                }
                if (controllerHandler.this$0.oo0oOo00 != null) {
                    for (int i5 = 0; i5 < controllerHandler.this$0.oo0oOo00.size(); i5++) {
                        MapOverlayListener mapOverlayListener4 = controllerHandler.this$0.oo0oOo00.get(i5);
                        if (mapOverlayListener4 != null) {
                            mapOverlayListener4.onLoadResult(z, i4);
                        }
                    }
                }
            }
            if (messageObtain.what == 512) {
                Objects.requireNonNull(controllerHandler.this$0);
            }
            if (messageObtain.what == 50) {
                Objects.requireNonNull(controllerHandler.this$0);
                MapController mapController = controllerHandler.this$0;
                if (mapController.oo0oOo00 == null) {
                    break handling;
                }
                IndoorMapInfo indoorMapInfo = mapController.oOOOO0o0();
                for (int i6 = 0; i6 < controllerHandler.this$0.oo0oOo00.size(); i6++) {
                    MapOverlayListener mapOverlayListener5 = controllerHandler.this$0.oo0oOo00.get(i6);
                    if (mapOverlayListener5 != null) {
                        int i7 = messageObtain.arg1;
                        if (i7 == 0) {
                            mapOverlayListener5.onIndoorModeChanged(false);
                            controllerHandler.this$0.ooooOO0 = 21.0f;
                        } else if (i7 == 1) {
                            if (controllerHandler.this$0.oOOOo00o().level >= 18.0f && indoorMapInfo != null) {
                                mapOverlayListener5.onIndoorModeChanged(true);
                                controllerHandler.this$0.ooooOO0 = 22.0f;
                            } else {
                                mapOverlayListener5.onIndoorModeChanged(false);
                                controllerHandler.this$0.ooooOO0 = 21.0f;
                            }
                        }
                    }
                }
            }
            if (messageObtain.what == 51) {
                Objects.requireNonNull(controllerHandler.this$0);
            }
            if (messageObtain.what == 65301) {
                Objects.requireNonNull(controllerHandler.this$0);
            }
        }
        messageObtain.recycle();
    }
}
