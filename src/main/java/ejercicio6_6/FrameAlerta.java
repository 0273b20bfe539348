/*
 * Builds a 400x140 non-resizable alert window, centred on the screen, that shows two lines of text
 * and closes on Aceptar. The labels are created in initComponents and filled afterwards by the
 * constructor. Both Aceptar and the title-bar close box only dispose this frame, leaving any other
 * window open.
 */
package ejercicio6_6;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Ventana de aviso: muestra un mensaje y una indicación, y se cierra con Aceptar.
 */
public class FrameAlerta extends JFrame {

    public FrameAlerta(String mensaje, String indicacion) {
        // Must come first: before it runs, etiqMensaje and etiqIndicacion are null and the setText
        // calls would throw.
        initComponents();
        etiqMensaje.setText(mensaje);
        etiqIndicacion.setText(indicacion);
    }

    private void initComponents() {
        etiqMensaje = new JLabel();
        etiqIndicacion = new JLabel();
        botonAceptar = new JButton();

        getContentPane().setLayout(null);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Alerta");
        setResizable(false);
        getContentPane().add(etiqMensaje);
        etiqMensaje.setBounds(20, 15, 360, 20);

        getContentPane().add(etiqIndicacion);
        etiqIndicacion.setBounds(20, 35, 360, 20);

        botonAceptar.setText("Aceptar");
        botonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        getContentPane().add(botonAceptar);
        botonAceptar.setBounds(150, 70, 100, 23);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // On a 1920x1080 screen this gives x = (1920-400)/2 = 760 and y = (1080-140)/2 = 470.
        setBounds((screenSize.width-400)/2, (screenSize.height-140)/2, 400, 140);
    }

    private void botonAceptarActionPerformed(ActionEvent evt) {
        dispose();
    }

    private JButton botonAceptar;
    private JLabel etiqIndicacion;
    private JLabel etiqMensaje;

}
