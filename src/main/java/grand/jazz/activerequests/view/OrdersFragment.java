/*
 * Screen fragment that shows the current user's active orders and handles operations on them.
 * onCreateView inflates the data-bound layout and builds an OrdersViewModel from the stored user
 * id, which starts the orders request at once, then registers observers. One observer routes
 * loading and message codes from the view model. The other receives tapped items from the adapter
 * and opens a cancel dialog, shows a no-workers message, or opens the companies screen with the
 * item.
 */
package grand.jazz.activerequests.view;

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

import grand.jazz.R;
import grand.jazz.activerequests.request.OrderRequest;
import grand.jazz.activerequests.viewmodel.OrdersViewModel;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.UserPreferenceHelper;
import grand.jazz.base.Validate;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.volleyutils.MyApplication;
import grand.jazz.databinding.FragmentActiveOrdersBinding;

public class OrdersFragment extends BaseFragment {

    FragmentActiveOrdersBinding fragmentActiveOrdersBinding;
    OrdersViewModel ordersViewModel;
    View rootView;

    public OrdersFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentActiveOrdersBinding = DataBindingUtil.inflate(inflater, R.layout
                .fragment_active_orders, container, false);
        // init must run after inflation, because binding() reads the root view from the binding
        // and rootView is what this method returns.
        init();
        return rootView;
    }

    private void init() {
        // binding() goes first because liveDataListeners dereferences ordersViewModel, which
        // binding() creates.
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentActiveOrdersBinding.getRoot();
        // Building the view model here triggers the orders request from its constructor.
        ordersViewModel = new OrdersViewModel(new OrderRequest(UserPreferenceHelper.getUserDetails(MyApplication.getInstance().getApplicationContext()).getId()));
        fragmentActiveOrdersBinding.setActiveOrdersViewModel(ordersViewModel);
    }

    private void liveDataListeners() {
        ordersViewModel.getClicksMutableLiveData()
                .observe(
                        this,
                        integer -> {
                            // View.VISIBLE and View.GONE go to the loading bar.
                            // SHOW_MESSAGE shows the server message. Other codes are ignored.
                            if (integer != View.VISIBLE && integer != View.GONE) {
                                if (integer == Codes.SHOW_MESSAGE) {
                                    showMessage(ordersViewModel.getReturnedMessage());
                                }
                            } else
                                accessLoadingBar(integer);
                        });

        ordersViewModel.getOrdersAdapter()
                .getItemsOperationsLiveListener()
                .observe(
                        this,
                        activeRequestsItem -> {
                            // The adapter sets code to CANCEL_ORDER for cancel taps and to -10
                            // otherwise, so the else branch handles the show-companies tap.
                            if (activeRequestsItem.getCode() == Codes.CANCEL_ORDER) {
                                cancelOrderDialog(getActivity(), activeRequestsItem.getId());
                            } else {
                                // With appliedTech 0 the no-workers message is shown; with 3 the
                                // item is passed as a Serializable under order_item to the
                                // companies screen.
                                if (activeRequestsItem.getAppliedTech() < 1) {
                                    showMessage(getResources().getString(R.string.msg_no_workers));
                                } else {
                                    Bundle b = new Bundle();
                                    b.putSerializable("order_item", activeRequestsItem);
                                    MovementManager.startActivity(getActivity(), Codes.COMPANIES_SCREEN, b);
                                }
                            }

                        });
    }

    /**
     * The context must be an AppCompatActivity, since its layout inflater is taken by casting; the
     * fragment passes getActivity().
     */
    private void cancelOrderDialog(Context context, int orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context, R.style.CustomDialog);
        builder.setTitle("");
        builder.setCancelable(false);

        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_cancel_order , null);

        Button btn_reject_order = dialogView.findViewById(R.id.btn_reject_order_reject);
        EditText et_order_reject_reason = dialogView.findViewById(R.id.et_cancel_order_reject_reason);

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // These dialog settings replace the builder's setCancelable(false), so a back press or a
        // tap outside closes the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        btn_reject_order.setOnClickListener(v -> {
            // Only a reason that Validate.isEmpty treats as non-empty closes the dialog and sends
            // the rejection; otherwise a toast asks for input and the dialog stays open.
            if (!Validate.isEmpty(et_order_reject_reason.getText().toString())) {
                dialog.cancel();
                dialog.dismiss();

                ordersViewModel.rejectOrder(et_order_reject_reason.getText().toString(), orderId);
            } else {
                Toast.makeText(context, "" + context.getResources().getString(R.string.msg_please_enter_data), Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }
}
