/*
 * Shows one of two forms in a single dialog layout, chosen by the constructor flag. The contact
 * form has an email field, a message field and an upload button. The site suggestion form reuses
 * the email field for a website address. Send runs validate(), which shows a toast and keeps the
 * dialog open on failure. On success the texts go to the registered OnDialogActionListeners and
 * the dialog closes; Upload goes straight to the listener, and Cancel only closes.
 */
package mobile.betblocker.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import mobile.betblocker.R;

public class ActionDialog extends Dialog
{
    /**
     * Fixed at construction; it picks both the labels in init() and the rules in validate().
     */
    private final boolean mIsContactUs;
    private EditText mEmailEdt;
    private EditText mMessageEdt;
    private TextView mUploadBtn;
    private OnDialogActionListeners mListener;
    private TextView mTitleTv;
    /**
     * Read only by validate() in contact mode, so setRequiredEmail() can be called any time before
     * Send is tapped; defaults to false.
     */
    private boolean mIsEmailRequired;

    public void setContactUsListener( OnDialogActionListeners listener )
    {
        mListener = listener;
    }

    public ActionDialog( Context context, boolean isContactUs )
    {
        super( context );
        // Window features must be requested before content is set, hence this order.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        setContentView( R.layout.dialog_action );

        mIsContactUs = isContactUs;

        // Runs after setContentView so that findViewById finds the layout's views.
        init();
    }

    private void init()
    {
        mTitleTv = findViewById( R.id.title_tv );
        mEmailEdt = findViewById( R.id.email_edt );
        mMessageEdt = findViewById( R.id.message_edt );
        mUploadBtn = findViewById( R.id.uploadFilesBtn );

        if ( mIsContactUs )
        {
            mTitleTv.setText( R.string.contact_us );
            mEmailEdt.setHint( R.string.your_e_mail_address_optional );
            mUploadBtn.setVisibility( View.VISIBLE );
        }
        else
        {
            mTitleTv.setText( R.string.suggest_site );
            mEmailEdt.setHint( R.string.enter_website );
            mUploadBtn.setVisibility( View.GONE );
        }

        // setContactUsListener() must have been called before Upload or a valid Send is tapped.
        mUploadBtn.setOnClickListener(view -> mListener.onUploadPressed());

        findViewById( R.id.send_btn ).setOnClickListener(view -> {
            if ( validate() )
            {
                mListener.onSendPressed( mEmailEdt.getText().toString(), mMessageEdt.getText().toString() );
                dismiss();
            }
        });

        findViewById( R.id.cancel_btn ).setOnClickListener(view -> dismiss());
    }

    private boolean validate()
    {
        if ( mIsContactUs )
        {
            // The email is optional unless setRequiredEmail(true). An optional one of fewer than 3
            // characters, including an empty field, skips the pattern check and passes.
            if ( ( mIsEmailRequired || mEmailEdt.getText().length() >= 3 ) && !Patterns.EMAIL_ADDRESS.matcher( mEmailEdt.getText().toString() ).matches() )
            {
                Toast.makeText( getContext(), R.string.enter_valid_email, Toast.LENGTH_SHORT ).show();
                return false;
            }
            if ( mMessageEdt.getText().length() < 10 )
            {
                Toast.makeText( getContext(), R.string.message_lenght, Toast.LENGTH_SHORT ).show();
                return false;
            }
        }
        else
        {
            // The website is optional: under 3 characters, such as "ab" or an empty field, it
            // passes; from 3 characters on it must match WEB_URL. Suggest mode sets no minimum
            // message length.
            if ( mEmailEdt.getText().length() >= 3 && !Patterns.WEB_URL.matcher( mEmailEdt.getText().toString() ).matches() )
            {
                Toast.makeText( getContext(), R.string.enter_valid_website, Toast.LENGTH_SHORT ).show();
                return false;
            }
        }

        return true;
    }

    public void setRequiredEmail( boolean isEmailRequired )
    {
        mIsEmailRequired = isEmailRequired;
    }


    public interface OnDialogActionListeners
    {
        void onSendPressed( String mailToSend, String message );

        void onUploadPressed();
    }
}
