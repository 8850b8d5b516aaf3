/*
 * Keeps the receive status for GalleryFragment in LiveData, so it survives view recreation and is
 * redrawn by observers. setReceiveStatus uses setValue, which LiveData requires to be called on
 * the main thread.
 */
package com.evdera.wms.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evdera.wms.packet.receive.MobileReceiveStatus;

public class GalleryViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    private final MutableLiveData<MobileReceiveStatus> mReceiveStatus;
    public GalleryViewModel() {
        mText = new MutableLiveData<>();
        mReceiveStatus = new MutableLiveData<>();

    }

    public LiveData<String> getText() {
        return mText;
    }


    public void setReceiveStatus(MobileReceiveStatus receiveStatus) {

        // Each call notifies active observers, even when the new value equals the old one.
        mReceiveStatus.setValue(receiveStatus);
    }

    public LiveData<MobileReceiveStatus> getReceiveStatus() {

        return mReceiveStatus;
    }

}
