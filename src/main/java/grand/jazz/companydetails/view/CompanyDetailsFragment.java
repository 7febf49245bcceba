/*
 * Shows one order's company details and turns the view model's integer codes into UI: a loading
 * bar, an accept-confirmation dialog, a reject dialog that asks for a reason, and a move to the
 * orders screen. The arguments carry either a CompanyItem, which makes the view model fetch the
 * details, or a CompanyDetailsItem that is already loaded. onCreateView inflates the binding, then
 * init reads the arguments, builds the view model and subscribes to its LiveData.
 */
package grand.jazz.companydetails.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import grand.jazz.R;
import grand.jazz.base.BaseFragment;
import grand.jazz.base.MovementManager;
import grand.jazz.base.ResourcesManager;
import grand.jazz.base.Validate;
import grand.jazz.base.constantsutils.Codes;
import grand.jazz.base.views.BaseActivity;
import grand.jazz.companies.response.CompanyItem;
import grand.jazz.companydetails.response.CompanyDetailsItem;
import grand.jazz.companydetails.viewmodel.CompanyDetailsViewModel;
import grand.jazz.databinding.FragmentCompanyDetailsBinding;

public class CompanyDetailsFragment extends BaseFragment {
    CompanyDetailsViewModel companyDetailsViewModel;
    FragmentCompanyDetailsBinding fragmentCompanyDetailsBinding;
    View rootView;
    CompanyItem companyItem;

    /**
     * init must run before the return because binding() is what assigns rootView; returning
     * earlier would give null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentCompanyDetailsBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_company_details, container, false);
        init();
        return rootView;
    }

    private void init() {
        // Requires arguments to be set; a missing company_details entry yields null, which selects
        // the other constructor below.
        companyItem = (CompanyItem) getArguments().getSerializable("company_details");
        binding();
        liveDataListeners();
    }

    private void binding() {
        rootView = fragmentCompanyDetailsBinding.getRoot();
        // A CompanyItem starts a details request; otherwise the item stored under
        // all_company_details is shown as it is, with no request.
        if (companyItem != null)
            companyDetailsViewModel = new CompanyDetailsViewModel(companyItem);
        else

            companyDetailsViewModel = new CompanyDetailsViewModel((CompanyDetailsItem) getArguments().getSerializable("all_company_details"));

        fragmentCompanyDetailsBinding.setCompanyDetailsViewModel(companyDetailsViewModel);
    }

    private void liveDataListeners() {
        // Loading-bar visibility and action codes share one LiveData, so this chain relies on the
        // Codes values differing from View.VISIBLE and View.GONE.
        companyDetailsViewModel.getClicksMutableLiveData().observe(this, integer -> {

            if (integer == View.VISIBLE || integer == View.GONE)
                accessLoadingBar(integer);

            else if (integer == Codes.ORDER_WAITING)
                isWaitingDialog();

            else if (integer == Codes.ORDER_ACCEPTED) {
                // Reached after a successful accept and after any reject response; finishAffinity
                // closes this activity and those below it with the same affinity, then the main
                // activity opens on the orders screen.
                showMessage(companyDetailsViewModel.getReturnedMessage());
                ((BaseActivity) context).finishAffinity();
                MovementManager.startMainActivity(getActivity(), Codes.ORDERS_SCREEN);
            } else if (integer == Codes.REJECT_ORDER)
                cancelOrderDialog();

        });
    }

    @SuppressLint("SetTextI18n")
    private void isWaitingDialog() {
        Dialog dialog = null;
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialog);
        myAlertDialog.setTitle("");
        myAlertDialog.setCancelable(false);

        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_accept_order, null);

        Button btnAccept = dialogView.findViewById(R.id.btn_accept_order_confirm);
        Button btnCancel = dialogView.findViewById(R.id.btn_accept_order_reject);
        TextView tvTitle = dialogView.findViewById(R.id.tv_accept_order_title);
        myAlertDialog.setView(dialogView);
        dialog = myAlertDialog.create();
        // These override the builder's setCancelable(false), so a back press or an outside tap
        // closes the dialog without an answer.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // The salary double is concatenated as it is, so a salary of 150 shows as 150.0 between
        // the message and the currency string.
        tvTitle.setText(ResourcesManager.getString(R.string.msg_order_accept) + " " +
                companyDetailsViewModel.getCompanyDetailsItem().getSalary() + " " + ResourcesManager.getString(R.string.msg_rs));

        // A lambda needs an effectively final reference, and dialog was reassigned after starting
        // as null.
        Dialog finalDialog = dialog;
        btnAccept.setOnClickListener(v -> {
            finalDialog.cancel();
            finalDialog.dismiss();
            companyDetailsViewModel.acceptOrder();
        });
        btnCancel.setOnClickListener(v -> {
            finalDialog.cancel();
            finalDialog.dismiss();
            // Declining does not reject directly; it opens the reason dialog, which performs the
            // reject.
            cancelOrderDialog();


        });

        dialog.show();
    }

    /**
     * Asks for a cancel reason and passes it to rejectOrder; the dialog stays open while the field
     * is empty.
     */
    private void cancelOrderDialog() {
        Dialog dialog = null;
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(context, R.style.CustomDialog);
        myAlertDialog.setTitle("");
        myAlertDialog.setCancelable(false);

        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_cancel_order, null);

        Button btnCancelOrder = dialogView.findViewById(R.id.btn_reject_order_reject);
        EditText etCancelReason = dialogView.findViewById(R.id.et_cancel_order_reject_reason);
        myAlertDialog.setView(dialogView);
        dialog = myAlertDialog.create();

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Dialog finalDialog = dialog;
        btnCancelOrder.setOnClickListener(view -> {
            // The dialog closes only once Validate reports the reason as non-empty; otherwise a
            // prompt is shown and the user can try again.
            if (!Validate.isEmpty(etCancelReason.getText().toString())) {
                finalDialog.cancel();
                finalDialog.dismiss();
                // Appending an empty string turns the Editable into the String that rejectOrder
                // expects.
                companyDetailsViewModel.rejectOrder(etCancelReason.getText() + "");
            } else
                showMessage(getResources().getString(R.string.msg_please_enter_data));
        });
        dialog.show();
    }
}
