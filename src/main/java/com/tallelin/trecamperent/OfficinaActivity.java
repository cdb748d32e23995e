/*
 * Builds a request text from the customer details and the checked boxes and passes it to
 * webViewActivity under the extra "mailMessage".
 */
package com.tallelin.trecamperent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.IOException;

public class OfficinaActivity extends Activity {
	
	protected String mailMessage; //messaggio totale della mail
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.officina);

        Button sendMail = (Button) findViewById(R.id.inviaOfficina);
        sendMail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	CheckBox chkTagliando = (CheckBox)findViewById(R.id.tagliando);
            	CheckBox chkTagliandoM = (CheckBox)findViewById(R.id.tagliandomotore);
            	CheckBox chkAltro = (CheckBox)findViewById(R.id.altro);
            	
            	EditText textfield = (EditText)findViewById(R.id.emaifield);
            			
            			
            	String nomeCon = "";
            	generalFunctions gf = new generalFunctions();
            	// Customer details come from generalFunctions.profileI for the file 3CFG.txt; if
            	// it throws IOException the details stay empty and the message is still built.
            	try { nomeCon = gf.profileI("3CFG.txt", "");
            	} catch (IOException e) {  e.printStackTrace();  }
            	
            	mailMessage = "Dettagli Cliente:"+nomeCon+"  \nAttivita' richiesta: \n";
            	if (chkTagliando.isChecked()) mailMessage = mailMessage+"TAGLIANDO\n";
            	if (chkTagliandoM.isChecked()) mailMessage = mailMessage+"TAGLIANDO MOTORE\n";
            	// The field's free text is added only when the third box is checked, with no
            	// newline after it.
            	if (chkAltro.isChecked()) mailMessage = mailMessage+textfield.getText();
            	
            	
            	// webViewActivity is started as a normal activity, not inside an activity group.
            	Intent myIntent = new Intent(OfficinaActivity.this, webViewActivity.class);
            	myIntent.putExtra("mailMessage", mailMessage);
                startActivity(myIntent);
            	
            }
        });
    }
	
}
