/*
 * The handler casts itself to MapController.o0OOOoOo and reaches the owning controller through
 * this$0. A subclass of any other type therefore fails with ClassCastException on its first
 * message. Message 39 carries a state code in arg1, 41 reports an ongoing status change, 2082 a
 * load result and 50 an indoor-mode change. In each case the listeners in oo0oOo00 are called in
 * list order and null entries are skipped. The work is done on a copy of the message, which is
 * recycled at the end.
 */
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
        // The Looper never delivers null; this guards direct calls to the method.
        if (message == null) {
            return;
        }
        // Copying keeps the needed fields in a Message this method owns, apart from the one the
        // Looper recycles after dispatch.
        Message copy = Message.obtain();
        copy.copyFrom(message);
        MapController.o0OOOoOo controllerHandler = (MapController.o0OOOoOo) this;
        if (copy.what == 4000) {
            Objects.requireNonNull(controllerHandler.this$0);
        }
        if (copy.what == 519) {
            Objects.requireNonNull(controllerHandler.this$0);
        }
        int what = copy.what;
        handling:
        {
            if (what == 39) {
                // obj must be a Long holding a map id, because a null or other type fails on the
                // cast and unboxing. A message whose id differs from oOoOoOo_2 is dropped without
                // notifying anyone.
                long mapId = (Long) copy.obj;
                MapController mapController = controllerHandler.this$0;
                if (mapId != mapController.oOoOoOo_2) {
                    break handling;
                }
                int arg1 = copy.arg1;
                // For code 2, each listener gets onMapStopped and then ooO0OOOo and oOOooO are
                // cleared. A null listener list breaks out, which also skips the ready check and
                // onMapUpdated below.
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
                    // For code 100, when oooO0ooO is set, a status snapshot goes to a
                    // MapStatusTask on ThreadPools.executor. If the tile cache reference is
                    // missing or its object has been collected, the break skips every step below,
                    // including the flag resets and all notifications.
                    if (mapController.oooO0ooO) {
                        SoftReference<TileCache> tileCacheReference = mapController.ooooO0;
                        if (tileCacheReference == null || tileCacheReference.get() == null) {
                            break handling;
                        }
                        MapStatus mapStatus = controllerHandler.this$0.oOOOo00o();
                        ThreadPools.executor.execute(new MapStatusTask(controllerHandler, mapStatus));
                    }
                    // Clearing o00OooOo only when it is set has the same effect as clearing it
                    // every time.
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
                        // One snapshot is taken and the same object goes to every listener.
                        MapSnapshot mapSnapshot = listenerController.o00o0Oo0();
                        for (int i = 0; i < controllerHandler.this$0.oo0oOo00.size(); i++) {
                            MapOverlayListener mapOverlayListener = controllerHandler.this$0.oo0oOo00.get(i);
                            if (mapOverlayListener != null) {
                                mapOverlayListener.onStatusChangeFinished(mapSnapshot);
                            }
                        }
                    }
                } else if (arg1 == 200) {
                    // Code 200 clears only ooO0OOOo. Code 300 matches none of the branches and
                    // only reaches the ready check and onMapUpdated. Any other code goes to o0O0o0
                    // unchanged.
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
                // Runs at most once: o0oooO0O is set before posting. It needs o00O0OOo and
                // oOOOO0o0 to be positive and a projection that can map screen point (0, 0). For
                // example, the first code-200 message that arrives once these are met posts
                // MapReadyTask, and later messages skip this block.
                if (!readyController.o0oooO0O && readyController.o00O0OOo > 0 && readyController.oOOOO0o0 > 0
                        && readyController.ooOo0ooO() != null && controllerHandler.this$0.ooOo0ooO().getProjection() != null
                        && ((MapProjection) controllerHandler.this$0.ooOo0ooO().getProjection()).fromScreenLocation(0, 0) != null) {
                    controllerHandler.this$0.o0oooO0O = true;
                    MapReadyTask mapReadyTask = new MapReadyTask(controllerHandler);
                    // A delay of 0 still queues the task on ThreadPools.handler instead of running
                    // it inside this dispatch.
                    ThreadPools.handler.postDelayed(mapReadyTask, 0L);
                }
                // Every code-39 message that was not cut short by a break ends with onMapUpdated.
                if (controllerHandler.this$0.oo0oOo00 != null) {
                    for (int i = 0; i < controllerHandler.this$0.oo0oOo00.size(); i++) {
                        MapOverlayListener mapOverlayListener = controllerHandler.this$0.oo0oOo00.get(i);
                        if (mapOverlayListener != null) {
                            mapOverlayListener.onMapUpdated();
                        }
                    }
                }
            } else if (what == 41) {
                long mapId = (Long) copy.obj;
                MapController mapController = controllerHandler.this$0;
                if (mapId != mapController.oOoOoOo_2 || mapController.oo0oOo00 == null) {
                    break handling;
                }
                // onStatusChanging is sent only while ooO0OOOo or oOOooO is set; both are cleared
                // by codes 2 and 100 above.
                if (mapController.ooO0OOOo || mapController.oOOooO) {
                    MapSnapshot mapSnapshot = mapController.o00o0Oo0();
                    for (int i = 0; i < controllerHandler.this$0.oo0oOo00.size(); i++) {
                        MapOverlayListener mapOverlayListener = controllerHandler.this$0.oo0oOo00.get(i);
                        if (mapOverlayListener != null) {
                            mapOverlayListener.onStatusChanging(mapSnapshot);
                        }
                    }
                }
                // This sends one signal with what 1 to O000Oo. The flag is cleared even when
                // O000Oo is null, so that signal is then lost.
                if (controllerHandler.this$0.ooOoOoOo) {
                    Message signal = Message.obtain();
                    signal.what = 1;
                    Handler handler = controllerHandler.this$0.O000Oo;
                    if (handler != null) {
                        handler.sendMessage(signal);
                    }
                    controllerHandler.this$0.ooOoOoOo = false;
                }
            } else if (what == 2082) {
                int code = copy.arg1;
                boolean success;
                // Code 1003 is reported as success with code 0, and any other code as failure with
                // its value unchanged. For example, arg1 1003 gives onLoadResult(true, 0) and arg1
                // 5 gives onLoadResult(false, 5).
                if (code == 1003) {
                    code = 0;
                    success = true;
                } else {
                    success = false;
                }
                if (controllerHandler.this$0.oo0oOo00 != null) {
                    for (int i = 0; i < controllerHandler.this$0.oo0oOo00.size(); i++) {
                        MapOverlayListener mapOverlayListener = controllerHandler.this$0.oo0oOo00.get(i);
                        if (mapOverlayListener != null) {
                            mapOverlayListener.onLoadResult(success, code);
                        }
                    }
                }
            }
            if (copy.what == 512) {
                Objects.requireNonNull(controllerHandler.this$0);
            }
            if (copy.what == 50) {
                Objects.requireNonNull(controllerHandler.this$0);
                MapController mapController = controllerHandler.this$0;
                if (mapController.oo0oOo00 == null) {
                    break handling;
                }
                // The indoor info is read once, while the level is read again for each listener.
                // arg1 0 reports false and sets ooooOO0 to 21. arg1 1 reports true and sets 22
                // only when the level is at least 18 and the info is non-null; level 17.5 reports
                // false and sets 21. Any other arg1 leaves ooooOO0 unchanged and tells no one.
                // With no non-null listeners, ooooOO0 is not written at all.
                IndoorMapInfo indoorMapInfo = mapController.oOOOO0o0();
                for (int i = 0; i < controllerHandler.this$0.oo0oOo00.size(); i++) {
                    MapOverlayListener mapOverlayListener = controllerHandler.this$0.oo0oOo00.get(i);
                    if (mapOverlayListener != null) {
                        int indoorMode = copy.arg1;
                        if (indoorMode == 0) {
                            mapOverlayListener.onIndoorModeChanged(false);
                            controllerHandler.this$0.ooooOO0 = 21.0f;
                        } else if (indoorMode == 1) {
                            if (controllerHandler.this$0.oOOOo00o().level >= 18.0f && indoorMapInfo != null) {
                                mapOverlayListener.onIndoorModeChanged(true);
                                controllerHandler.this$0.ooooOO0 = 22.0f;
                            } else {
                                mapOverlayListener.onIndoorModeChanged(false);
                                controllerHandler.this$0.ooooOO0 = 21.0f;
                            }
                        }
                    }
                }
            }
            if (copy.what == 51) {
                Objects.requireNonNull(controllerHandler.this$0);
            }
            if (copy.what == 65301) {
                Objects.requireNonNull(controllerHandler.this$0);
            }
        }
        // Every break ends up here, so the copy is recycled on every path that does not throw.
        copy.recycle();
    }
}
