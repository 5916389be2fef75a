/*
 * Activity that builds the calculator screen and its result, warning and about dialogs in
 * onCreate, then keeps a shared UnitConverter in step with paired imperial and metric fields
 * through text watchers. When Calculate is pressed, height, weight and loss target come from that
 * converter, while age and days are read straight from their fields. A basal rate is picked by the
 * gender spinner and scaled by the activity spinner. One pound per day is then treated as 3500
 * calories, and an HTML summary with any risk warnings is shown in the result dialog.
 */
package app.calc.weightloss;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class WeightLossCalculator extends Activity {
	private EditText editHeightFt = null;
	private EditText editHeightIn = null;
	private EditText editHeightCm = null;
	private EditText editWeightLbs = null;
	private EditText editWeightKg = null;
	private EditText editLoseLbs = null;
	private EditText editLoseKg = null;
	private EditText editAge = null;
	private EditText editDays = null;
	private Spinner spinGender = null;
	private Spinner spinActivity = null;
	private TextView tvResult = null;
	private TextView viewMore = null;
	
    private Dialog dlgResult;
    private Dialog dlgAbout;
    private AlertDialog dlgAlert;
    private Button btnCalcAgain;
    private UnitConverter uc;
    
    // Empty input counts as 0
    private int parse(String str){
    	int rec;
    	if (str.compareTo("") == 0){
    		rec = 0;
    	}else{
    		rec = Integer.parseInt(str);
    	}
    	return rec;
    }
	
	public boolean onCreateOptionsMenu(Menu menu){
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}
	
	/**
	 * Returns true for the about and exit items; any other item is passed to the superclass, and
	 * its answer is returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		boolean flag = true;
		switch(item.getItemId()){
		case R.id.menu_about:
			dlgAbout.show();
			break;
		case R.id.menu_exit:
			finish();
			break;
		default:
			flag = super.onOptionsItemSelected(item);
		}
		return flag;
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.main);
        
        viewMore = findViewById(R.id.viewMore);
        // The string resource is parsed as HTML, and LinkMovementMethod makes the links in it
        // respond to taps.
        viewMore.setText(Html.fromHtml(getString(R.string.app_str_more)), TextView.BufferType.SPANNABLE);
        viewMore.setMovementMethod(LinkMovementMethod.getInstance());
        
    	dlgResult = new Dialog(this);
    	dlgResult.setContentView(R.layout.result);
    	dlgResult.setTitle("Result");
        dlgResult.setCancelable(true);
        
        tvResult = dlgResult.findViewById(R.id.editResult);
        
        // The result dialog's button only dismisses the dialog; the entered values are left in
        // place.
        btnCalcAgain = dlgResult.findViewById(R.id.btnClose);
        btnCalcAgain.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		dlgResult.dismiss();
        	}
        });
        
		// One alert dialog serves every validation error; its message is replaced before each
		// show.
		dlgAlert = new AlertDialog.Builder(this).create();
		dlgAlert.setTitle("Warning");
		dlgAlert.setButton("OK", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which){
				dlgAlert.dismiss();
			}
		});
		
    	dlgAbout = new Dialog(this);
    	dlgAbout.setContentView(R.layout.about);
    	dlgAbout.setTitle("About Weight Gain/Loss Planning Calculator");
    	dlgAbout.setCancelable(true);
		
        editHeightFt = findViewById(R.id.editHeightFt);
        editHeightIn = findViewById(R.id.editHeightInch);
        editHeightCm = findViewById(R.id.editHeightCm);
        editWeightLbs = findViewById(R.id.editWeightLbs);
        editWeightKg = findViewById(R.id.editWeightKg);
        editLoseLbs = findViewById(R.id.editLoseLbs);
        editLoseKg = findViewById(R.id.editLoseKg);
        editAge = findViewById(R.id.editAge);
        editDays = findViewById(R.id.editDays);
        
        spinGender = findViewById(R.id.spinGender);
        spinActivity = findViewById(R.id.spinActivity);
        
        View btnCalc = findViewById(R.id.btnCalc);
        btnCalc.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {

				// W = weight in pounds
				// H = height in inches
				// A = age in years
				// m= male
				// f=female
				// m:  bmr = 66 + 6.3W + 12.9H - 6.8A
				// f:  bmr = 655 + 4.3W + 4.7H - 4.7A
				double actLevel[]={0.2, 0.375, 0.55, 0.725, 0.9};
				
		        // Height comes from the converter, which the watchers keep current whichever unit
		        // was typed, so the formulas below always work in inches and pounds.
		        int inch_total = uc.getHeightFt() * 12 + uc.getHeightIn();
		        int age = parse(editAge.getText().toString());
		        int days = parse(editDays.getText().toString());
		        
		        // Accepts ages 6 through 136 inclusive. Since an empty field parses to 0, a blank
		        // age also lands in the warning branch and stops the calculation.
		        if (age >= 6 && age <= 136){
		        }else{
		        	dlgAlert.setMessage("Please enter your age, numbers only.");
		        	dlgAlert.show();
		            return;
		        }
		        
		        // This stops the division by days further down; an empty field also parses to 0
		        // here.
		        if (days == 0){
		        	dlgAlert.setMessage("Please enter the number of days.");
		        	dlgAlert.show();
		            return;
		        }
		        
				String result_str = "";
				boolean high_risk_weight = false;
				boolean high_risk_calories = false;
		        
		        double BMR;
		        
		        // Spinner position 0 selects the first formula, and any other position selects the
		        // second. Example at position 0: 150 lb, 70 in, age 30 gives 66 + 945 + 903 − 204
		        // = 1710.
		        if (spinGender.getSelectedItemPosition() == 0){
		        	BMR = 66 + 6.3 * uc.getWeightLbs() + 12.9 * inch_total - 6.8 * age;
		        }else{
		        	BMR = 655 + 4.3 * uc.getWeightLbs() + 4.7 * inch_total - 4.7 * age; 
		        }
		        
		        // The spinner position indexes the five-entry actLevel array, so it must be 0 to
		        // 4. Example: 1710 × 0.55 = 940.5, so CalToMaintain = round(2650.5) = 2651.
		        double CalOffset = BMR * actLevel[spinActivity.getSelectedItemPosition()];
		        int CalToMaintain = (int)Math.round(BMR + CalOffset);
		        
		        // Example: losing 10 lb over 30 days gives 0.333 lb per day. That is above the 0.3
		        // limit, so the weight warning is raised.
		        double LoseWeightPerDay = (1.0 * uc.getLoseLbs()) / days;
				
				if (LoseWeightPerDay > 0.3){
					high_risk_weight = true;
				}
		        
		        // Example: 0.333 × 3500 ≈ 1167 calories to cut, leaving 2651 − 1167 ≈ 1484 to eat,
		        // which is not below 1200.
		        double CalToCutDown = LoseWeightPerDay * 3500.0;
		        
		        double CalForEating = CalToMaintain - CalToCutDown;

		        if (CalForEating < 1200){
		        	high_risk_calories = true;
		        }
		        
				if (high_risk_weight){
					result_str += "<font color=\"#FF0000\"><b>Warning: your goal requires you to lose ";
					// Multiplying by 700 and dividing by 100 turns the daily rate into a weekly
					// rate with two decimals: round(0.3333 × 700) / 100 = 2.33.
					result_str += Double.toString(Math.round(LoseWeightPerDay * 700)/100.0);
					result_str += " pounds per week. This implies a high risk for your health and is not recommended!</b></font><br><br>";
				}
		        
				if (high_risk_calories){
					result_str += "<font color=\"#FF0000\"><b>Warning: your goal requires you to lose ";
					result_str += Integer.toString((int)Math.round(CalToCutDown));
					result_str += " calories per day, which means you are supposed to intake only ";
					result_str += Integer.toString((int)Math.round(CalForEating));
					result_str += " calories daily. This implies a high risk for your health and is not recommended!</b></font><br><br>";
		        }
				
				// The result is built as one HTML string and rendered with Html.fromHtml, so the
				// font and bold tags above show as red and bold text.
				result_str += "Your goal is to lose <b>"+Integer.toString(uc.getLoseLbs())+" lb</b> / <b>"+Integer.toString(uc.getLoseKg())+" kg</b> for <b>"+Integer.toString(days)+" days</b>.<br><br>";
				result_str += "To maintain your current weight, your safe daily calories intake is around <b>"+Integer.toString(CalToMaintain)+" calories</b>.<br><br>";
				result_str += "To reach your goal, you will need to reduce your daily calories intake with <b>"+Integer.toString((int)Math.round(CalToCutDown))+" calories</b>, which means to get <b>"+Integer.toString((int)Math.round(CalForEating))+" calories daily</b>.<br><br>";
				
		        dlgResult.show();
				tvResult.setText(Html.fromHtml(result_str), TextView.BufferType.SPANNABLE);
			}
        });
        
        // The converter is created once and shared by the calculate listener and every watcher.
        // Watchers read it only when text changes, so the order relative to the listener setup
        // does not matter.
        uc = new UnitConverter();
        
        editHeightFt.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The focus check stops feedback loops. Without it, the setText on the centimetre
				// field would fire that field's watcher, which would rewrite feet and inches, and
				// so on. Only the field the user is typing in pushes its value into the converter.
				if (editHeightFt.hasFocus()){
					uc.setHeightFt(parse(editHeightFt.getText().toString()));
					editHeightCm.setText(Integer.toString(uc.getHeightCm()));
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			public void afterTextChanged(Editable s) {				
			}
		}
        );

        editHeightIn.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Same focus guard as for feet; the converter combines these inches with the
				// stored feet.
				if (editHeightIn.hasFocus()){
					uc.setHeightIn(parse(editHeightIn.getText().toString()));
					editHeightCm.setText(Integer.toString(uc.getHeightCm()));
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			public void afterTextChanged(Editable s) {
			}
		}
        );

        editHeightCm.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// A centimetre value refreshes both the feet and inch fields from the rounded
				// total inches.
				if (editHeightCm.hasFocus()){
					uc.setHeightCm(parse(editHeightCm.getText().toString()));
					editHeightFt.setText(Integer.toString(uc.getHeightFt()));
					editHeightIn.setText(Integer.toString(uc.getHeightIn()));
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			public void afterTextChanged(Editable s) {
			}
		}
        );
        
        editWeightLbs.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Pounds typed here update the converter and write the rounded kilograms into the
				// partner field.
				if (editWeightLbs.hasFocus()){
					uc.setWeightLbs(parse(editWeightLbs.getText().toString()));
					editWeightKg.setText(Integer.toString(uc.getWeightKg()));
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			public void afterTextChanged(Editable s) {
			}
			
		}
        );

        editWeightKg.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Kilograms typed here update the converter and write the rounded pounds back; the
				// pounds field's own watcher skips this because that field lacks focus.
				if (editWeightKg.hasFocus()){
					uc.setWeightKg(parse(editWeightKg.getText().toString()));
					editWeightLbs.setText(Integer.toString(uc.getWeightLbs()));
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			public void afterTextChanged(Editable s) {
			}
			
		}
        );

        editLoseLbs.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The loss target in pounds feeds uc.getLoseLbs(), which drives the daily loss
				// rate and the calorie cut.
				if (editLoseLbs.hasFocus()){
					uc.setLoseLbs(parse(editLoseLbs.getText().toString()));
					editLoseKg.setText(Integer.toString(uc.getLoseKg()));
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			public void afterTextChanged(Editable s) {
			}
			
		}
        );

        editLoseKg.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Kilograms typed for the loss target are converted back to pounds, because the
				// calculation only reads the pound value.
				if (editLoseKg.hasFocus()){
					uc.setLoseKg(parse(editLoseKg.getText().toString()));
					editLoseLbs.setText(Integer.toString(uc.getLoseLbs()));
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			public void afterTextChanged(Editable s) {
			}
			
		}
        );

        // Making the main layout focusable and giving it focus takes initial focus off the edit
        // fields.
        findViewById(R.id.layoutMain).setFocusable(true);
        findViewById(R.id.layoutMain).setFocusableInTouchMode(true);
        findViewById(R.id.layoutMain).requestFocus();
    }
    
	protected static final String MY_AD_UNIT_ID = "";
}
