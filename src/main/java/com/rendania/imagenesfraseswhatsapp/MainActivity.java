/*
 * Builds a vertical screen in code with a label for the current image and two buttons. "Siguiente"
 * advances the counter `cont` cyclically and redraws the label through `mostrar`. "Compartir" asks
 * `Metodos` for a Uri based on the label and offers it to a share chooser as a JPEG. `cont` is the
 * only state shared by the click handlers and `mostrar`.
 */
package com.rendania.imagenesfraseswhatsapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainActivity extends Activity {

	Metodos metodos = new Metodos();
	TextView imagen;
	int cont = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		imagen = new TextView(this);
		// This must run after `imagen` is created, and it shows index 0 before any click.
		mostrar();
		layout.addView(imagen);

		Button siguiente = new Button(this);
		siguiente.setText("Siguiente");
		siguiente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The counter wraps at 70: from 69, (69 + 1) % 70 = 0, so the index always stays
				// within 0..69.
				cont = (cont + 1) % 70;
				mostrar();
			}
		});
		layout.addView(siguiente);

		Button compartir = new Button(this);
		compartir.setText("Compartir");
		compartir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = metodos.rutaImg(imagen);
				// Sin SD rutaImg devuelve null y no hacemos nada
				if (uri != null) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/jpeg");
					intent.putExtra(Intent.EXTRA_STREAM, uri);
					startActivity(Intent.createChooser(intent, "Compartir"));
				}
			}
		});
		layout.addView(compartir);

		setContentView(layout);
	}

	// muestra la imagen que toca
	void mostrar() {
		imagen.setText("Imagen " + metodos.Imagenes(cont));
	}
}
