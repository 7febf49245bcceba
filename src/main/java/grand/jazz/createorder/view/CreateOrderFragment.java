/*
 * Runs the order form. It builds the request from its arguments and hands it to
 * CreateOrderViewModel, then answers the view model's click codes. Those codes open popups, the
 * location picker or the file chooser, show messages, or move to the orders screen. Picker results
 * come back through onActivityResult: a location goes to setLocation, and a picked file is read
 * fully, Base64-encoded and passed to setMedia.
 */
package grand.jazz.createorder.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.CustomEditText;
import grand.jazz.base.MovementManager;
import grand.jazz.base.PopUpItem;
import grand.jazz.base.PopUpMenus;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;
import grand.jazz.createorder.request.CreateOrderRequest;
import grand.jazz.createorder.viewmodel.CreateOrderViewModel;
import grand.jazz.databinding.FragmentCreateOrderBinding;
import grand.jazz.services.response.ServiceItem;

/**
 * The order form. Its arguments: "category_item" (the service), "car_id" (0 if none) and "type"
 * (the worker type picked on the types screen: 1 user, 2 company).
 */
public class CreateOrderFragment extends BaseFragment {

    FragmentCreateOrderBinding fragmentCreateOrderBinding;
    protected CreateOrderViewModel createOrderViewModel;
    protected View rootView;
    protected CustomEditText hourTypeEditText;
    protected CustomEditText userTypeEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        fragmentCreateOrderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_order, container, false);
        init();
        return rootView;
    }

    protected void init() {
        // binding creates the view model that liveDataListeners observes, so it must run first.
        binding();
        liveDataListeners();
    }

    protected void binding() {
        rootView = fragmentCreateOrderBinding.getRoot();
        // The arguments must hold a ServiceItem under "category_item"; its hasPeriod decides
        // whether the hours type is required.
        ServiceItem serviceItem = (ServiceItem) getArguments().getSerializable("category_item");
        // fillRequest sets the category, car and worker type before the view model sets the type
        // to "scheduled".
        createOrderViewModel = new CreateOrderViewModel(fillRequest(new CreateOrderRequest()), serviceItem.isHasPeriod());
        fragmentCreateOrderBinding.setCreateOrderViewModel(createOrderViewModel);
        // Kept as popup anchors and so showWorkerType can write the worker type's name.
        hourTypeEditText = fragmentCreateOrderBinding.edtCreateHourType;
        userTypeEditText = fragmentCreateOrderBinding.etRegisterUserTypes;
        // Shows the name of the worker type passed in the arguments.
        showWorkerType();
    }

    /**
     * Generic so a subclass can pass its own request subclass and get that type back filled.
     */
    protected <T extends CreateOrderRequest> T fillRequest(T createOrderRequest) {
        ServiceItem serviceItem = (ServiceItem) getArguments().getSerializable("category_item");
        createOrderRequest.setCatId(serviceItem.getId());
        // getInt returns 0 when "car_id" is missing.
        createOrderRequest.setCarId(getArguments().getInt("car_id"));
        createOrderRequest.setWorkerType(getArguments().getInt("type"));
        return createOrderRequest;
    }

    protected void showWorkerType() {
        int workerType = createOrderViewModel.getCreateOrderRequest().getWorkerType();
        ArrayList<PopUpItem> userTypes = PopUpMenus.getUserTypes(context);
        // The worker type is 1-based while the list is 0-based: type 2 with two entries shows
        // userTypes.get(1); 0 or a value past the list size shows nothing.
        if (workerType > 0 && workerType <= userTypes.size())
            userTypeEditText.setText(userTypes.get(workerType - 1).name);
    }

    private void liveDataListeners() {
        createOrderViewModel.getClicksMutableLiveData().observe(this, integer -> {
            if (integer == View.VISIBLE || integer == View.GONE) {
                accessLoadingBar(integer);
            } else if (integer == Codes.SELECT_HOURS_TYPE) {
                ArrayList<PopUpItem> hourTypes = PopUpMenus.getHourTypes(context);
                // The popup anchors on the hours-type field, and the pick goes to the view model,
                // which shows its name and sends its id.
                PopUpMenus.showPopUp(context, hourTypeEditText, hourTypes).setOnMenuItemClickListener(item -> {
                    // Uses the menu item id as an index into hourTypes, so it relies on the ids
                    // being list positions.
                    createOrderViewModel.setHoursTypeItem(hourTypes.get(item.getItemId()));
                    return true;
                });
            } else if (integer == Codes.SELECT_ACCOUNT_TYPE) {
                ArrayList<PopUpItem> userTypes = PopUpMenus.getUserTypes(context);
                PopUpMenus.showPopUp(context, userTypeEditText, userTypes).setOnMenuItemClickListener(item -> {
                    // Converts the 0-based menu position to the 1-based worker type: position 1
                    // becomes type 2.
                    createOrderViewModel.getCreateOrderRequest().setWorkerType(item.getItemId() + 1);
                    // Rewrites the field's text from the new worker type.
                    showWorkerType();
                    return true;
                });
            } else if (integer == Codes.SELECT_LOCATION) {
                // The picked location comes back to onActivityResult, which matches it on
                // Codes.LOCATION_SELECT.
                MovementManager.startActivityForResult(getActivity(), BaseActivity.class, Codes.LOCATION_SELECT, Codes.SELECT_LOCATION);
            } else if (integer == Codes.SELECT_ORDER_IMAGE_OR_VIDEO) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                // Started on the activity, so the result arrives there and reaches this fragment
                // only as the activity passes it on.
                getActivity().startActivityForResult(intent, Codes.SELECT_ORDER_IMAGE_OR_VIDEO);
            } else if (integer == Codes.SHOW_MESSAGE) {
                showMessage(createOrderViewModel.getReturnedMessage());
            } else if (integer == Codes.ORDERS_SCREEN) {
                // The order is sent: the app opens on the orders screen, with nothing to go back to.
                showMessage(createOrderViewModel.getReturnedMessage());
                // finishAffinity closes this task's activities before the main screen opens on the
                // orders screen.
                getActivity().finishAffinity();
                MovementManager.startMainActivity(getActivity(), Codes.ORDERS_SCREEN);
            }
        });
    }

    /**
     * ParentActivity hands the activity's results here: the picked location or image or video.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no Intent, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        if (requestCode == Codes.LOCATION_SELECT) {
            // Missing extras give lat and lng 0.0 and a null address.
            createOrderViewModel.setLocation(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0), data.getStringExtra("address"));
        } else if (requestCode == Codes.SELECT_ORDER_IMAGE_OR_VIDEO && data.getData() != null) {
            Uri uri = data.getData();
            String mimeType = context.getContentResolver().getType(uri);
            // Falls back to the Intent's type when the resolver cannot tell the MIME type.
            if (mimeType == null)
                mimeType = data.getType();
            // try-with-resources closes the stream on success and on failure.
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream; the loop copies every chunk of up to
                // 8192 bytes into memory.
                for (int read; (read = inputStream.read(buffer)) > 0; )
                    bytes.write(buffer, 0, read);
                // NO_WRAP leaves out line breaks, giving one unbroken string. "video/mp4" gives
                // FILE_TYPE_VIDEO; "image/png" or an unknown type gives FILE_TYPE_IMAGE.
                createOrderViewModel.setMedia(uri.getLastPathSegment(), Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP),
                        mimeType != null && mimeType.startsWith("video") ? Codes.FILE_TYPE_VIDEO : Codes.FILE_TYPE_IMAGE);
            } catch (IOException e) {
                // A failed read shows the error, and no file is set on the request.
                showMessage(e.getMessage());
            }
        }
    }
}
