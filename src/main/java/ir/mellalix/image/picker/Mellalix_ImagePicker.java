/*
 * Wraps an image-picker activity as an event-raising object: Initialize stores the host and a
 * lowercased event name, then Start sets the picker options and launches the activity for a
 * result. When data comes back, GETResult turns the returned images into a list of file paths and
 * raises "<event>_onimageresult" with that list. Initialize must run before Start, since Start
 * uses ba and list.
 */
package ir.mellalix.image.picker;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.objects.collections.List;

import com.nguyenhoanglam.imagepicker.activity.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

@BA.ShortName("Mellalix_ImagePicker")
@BA.Version(1.60f)
public class Mellalix_ImagePicker implements BA.CheckForReinitialize{
    @BA.Hide
    public BA ba;
    /**
     * Holds the Image objects from the last result; Start sends them back as "selectedImages" so a
     * new pick begins with them.
     */
    private ArrayList<Image> images = new ArrayList<>();
    private List list = new List();
    private String EventName;
    private IOnActivityResult resultListener;

    @Override
    public boolean IsInitialized() {
        // Only Initialize sets EventName, so a non-null name marks the object as initialized.
        return EventName != null;
    }
    public void Initialize(BA ba,String eventName){
        this.ba = ba;
        // The name is lowercased so the sub name built in GETResult matches however the caller
        // cased it.
        EventName = eventName.toLowerCase(BA.cul);
        this.list.Initialize();
    }
    public void Start(boolean FolderMode,
                      boolean IsMultiple,
                      boolean OnceClickToAdd,
                      int limit,
                      boolean ShowCamera,
                      int spanCount){

        // These are static fields on the activity class, so they apply to every picker started
        // afterwards, not just this instance's.
        ImagePickerActivity.OnceClickToAdd=OnceClickToAdd;
        ImagePickerActivity.Span=spanCount;
        // The list is cleared before each launch so the event reports only the new selection
        // instead of piling up results.
        this.list.Clear();
        Intent intent = new Intent(ba.context, ImagePickerActivity.class);
        intent.putExtra("folder_mode", FolderMode);
        if(IsMultiple) {
            // mode 2: multiple selection
            intent.putExtra("mode", 2);
            intent.putExtra("limit", limit);
        }else{
            // mode 1: single selection
            intent.putExtra("mode", 1);
        }
        intent.putExtra("showCamera", ShowCamera);
        intent.putExtra("selectedImages", images);
        resultListener = new IOnActivityResult() {
            @Override
            public void ResultArrived(int resultCode, Intent data) {
                // A return with null data, such as a cancelled pick, raises no event.
                if (data != null) {
                    GETResult(data);
                }
            }
        };
        ba.startActivityForResult(resultListener,intent);

    }

    @BA.RaisesSynchronousEvents
    private void GETResult(Intent data){
        // This replaces images, so the next Start preselects what was picked here.
        images = data.getParcelableArrayListExtra("selectedImages");
        int len = images.size();
        for(int i=0;i<len;i++){
            list.Add(images.get(i).getPath());
        }
        // For example, event name "Picker" looks for the sub "picker_onimageresult", and the path
        // list is its only argument.
        if(ba.subExists(EventName+"_onimageresult")){
            ba.raiseEvent(data,EventName+"_onimageresult",list);
        }
    }
}
