/*
 * Shows one order's details and runs its rating and cancellation dialogs. onCreateView inflates
 * the binding and reads the OrderItem passed under the "order_item" argument. It builds an
 * OrderDetailsViewModel for that item's id, which starts the details fetch, and then subscribes to
 * the view model's click LiveData. That LiveData carries integer codes: View.GONE or VISIBLE
 * toggle the loading bar, RATE_ORDER opens the rating dialog, RATED shows the server message and
 * finishes the host activity, and CANCEL_ORDER opens the cancel dialog. Each dialog hands the
 * user's input back to the view model.
 */
package grand.jazz.orderdetails.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.willy.ratingbar.ScaleRatingBar;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.Validate;
import grand.jazz.base.ViewOperations;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.databinding.FragmentOrderDetailsBinding;
import grand.jazz.orderdetails.viewmodel.OrderDetailsViewModel;
import grand.jazz.orders.response.OrderItem;

public class OrderDetailsFragment extends BaseFragment {
    FragmentOrderDetailsBinding fragmentOrderDetailsBinding;
    View rootView;
    OrderItem orderItem;
    OrderDetailsViewModel orderDetailsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentOrderDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false);
        init();
        // Sets the status view's line length to a third of the screen width; for example, a 1080
        // px wide screen gives lines of 360.
        fragmentOrderDetailsBinding.stOrderDetails.getStatusView().setLineLength(ViewOperations.getScreenWidth(getActivity()) / 3.0F);
        // rootView is assigned inside binding(), so init must run before this return.
        return rootView;
    }

    private void init() {
        // The caller must put a Serializable OrderItem under "order_item". A missing bundle or key
        // leaves nothing to read the id from in binding().
        orderItem = (OrderItem) getArguments().getSerializable("order_item");

        // binding must come before liveDataListeners because the observer is registered on the
        // view model created there.
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentOrderDetailsBinding.getRoot();
        orderDetailsViewModel = new OrderDetailsViewModel(orderItem.getId());
        fragmentOrderDetailsBinding.setOrderDetailsViewModel(orderDetailsViewModel);
    }

    private void liveDataListeners() {
        // With the fragment as lifecycle owner, codes are delivered only while it is at least
        // started, and the observer is removed when it is destroyed.
        orderDetailsViewModel.getClicksMutableLiveData().observe(this, value -> {
            // The visibility constants are checked first, so a Codes value equal to View.GONE or
            // View.VISIBLE would be handled as a loading-bar change.
            if (value == View.GONE || value == View.VISIBLE) {
                accessLoadingBar(value);
            } else if (value == Codes.RATE_ORDER) {
                ratingOrder();
            } else if (value == Codes.RATED) {
                // The message was stored by rateOrder's success callback before it posted RATED.
                showMessage(orderDetailsViewModel.getReturnedMessage());
                ((AppCompatActivity) context).finish();
            } else if (value != Codes.SHOW_LOCATION_SCREEN && value == Codes.CANCEL_ORDER) {
                // Takes the id from the loaded details, so this path needs the details request to
                // have succeeded.
                cancelOrderDialog(getActivity(), orderDetailsViewModel.getOrderDetailsItem().getId());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void ratingOrder() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.CustomDialog);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setCancelable(false);
        View mView = getLayoutInflater().inflate(R.layout.dialog_rate_worker, null);
        Button btn_rate_rate = mView.findViewById(R.id.btn_rate_worker_rate);
        ScaleRatingBar srb_rate_rate = mView.findViewById(R.id.srb_rate_worker_rate);
        alertDialogBuilder.setView(mView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // These settings override the builder's non-cancelable flag, so the back button and a
        // touch outside do dismiss the dialog.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);

        btn_rate_rate.setOnClickListener(view -> {
            alertDialog.cancel();
            alertDialog.dismiss();
            // The rating is read when the button is clicked; rateOrder truncates it, so 4.5 stars
            // is sent as 4.
            orderDetailsViewModel.rateOrder(srb_rate_rate.getRating());
        });
        alertDialog.show();
    }

    private void cancelOrderDialog(Context context, int orderId) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.CustomDialog);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setCancelable(false);
        // The context is cast to AppCompatActivity to reach its inflater; the caller passes
        // getActivity().
        View mView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.dialog_cancel_order, null);
        Button btn_reject_reject = mView.findViewById(R.id.btn_reject_order_reject);
        EditText et_reject_reason = mView.findViewById(R.id.et_cancel_order_reject_reason);
        alertDialogBuilder.setView(mView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        btn_reject_reject.setOnClickListener(v -> {
            // Only a non-empty reason sends the request. Otherwise a toast asks for input and the
            // dialog stays open.
            if (!Validate.isEmpty(et_reject_reason.getText().toString())) {
                alertDialog.cancel();
                alertDialog.dismiss();
                // The order id is the one captured when the dialog was built, not reread from the
                // view model.
                orderDetailsViewModel.rejectOrder(et_reject_reason.getText().toString(), orderId);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.msg_please_enter_data), Toast.LENGTH_SHORT).show();
            }
        });
        alertDialog.show();
    }
}
