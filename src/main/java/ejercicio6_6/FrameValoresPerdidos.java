/*
 * Shows a small window for choosing how missing values are given: none, up to three discrete
 * values, or a range plus one optional discrete value. The three radio buttons share one
 * ButtonGroup and one listener. That listener enables only the text fields and labels of the
 * chosen option and disables all the others. Nothing typed here is read back or returned by this
 * class; Cancelar just closes the window.
 */
package ejercicio6_6;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * Permite indicar los valores perdidos
 */
public class FrameValoresPerdidos  extends JFrame {
    
    /**
     * All widgets are created and placed during construction, so the window is complete before
     * setVisible is called.
     */
    public FrameValoresPerdidos() {
        initComponents();
    }
    
    /* Metodo utilizado para crear las componentes */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new ButtonGroup();
        BotonAceptar = new JButton();
        BotonCancelar = new JButton();
        BotonAyuda = new JButton();
        RadioNoPerdidos = new JRadioButton();
        RadioPerdidosDiscretos = new JRadioButton();
        txt1 = new JTextField();
        txt2 = new JTextField();
        txt3 = new JTextField();
        RadioRango = new JRadioButton();
        etiqMinimo = new JLabel();
        txtMinimo = new JTextField();
        etiqMaximo = new JLabel();
        txtMaximo = new JTextField();
        etiqValorDiscreto = new JLabel();
        txtValorDiscreto = new JTextField();

        // Null layout: each component appears only where its own setBounds call puts it.
        getContentPane().setLayout(null);

        // Closing disposes only this window, leaving any frame that opened it running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Valores perdidos");
        BotonAceptar.setText("Aceptar");
        getContentPane().add(BotonAceptar);
        BotonAceptar.setBounds(290, 10, 90, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });

        getContentPane().add(BotonCancelar);
        BotonCancelar.setBounds(290, 40, 90, 23);

        BotonAyuda.setText("Ayuda");
        getContentPane().add(BotonAyuda);
        BotonAyuda.setBounds(290, 70, 90, 23);

        // All three radios call the same handler, so the enabling rule lives in one place.
        buttonGroup1.add(RadioNoPerdidos);
        // Matches the starting state of the fields below: with this option selected, every field
        // and label of the other two options starts disabled.
        RadioNoPerdidos.setSelected(true);
        RadioNoPerdidos.setText("No hay valores perdidos");
        RadioNoPerdidos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RadiosActionPerformed(evt);
            }
        });
        getContentPane().add(RadioNoPerdidos);
        RadioNoPerdidos.setBounds(10, 10, 210, 23);

        buttonGroup1.add(RadioPerdidosDiscretos);
        RadioPerdidosDiscretos.setText("Valores perdidos discretos");
        RadioPerdidosDiscretos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RadiosActionPerformed(evt);
            }
        });
        getContentPane().add(RadioPerdidosDiscretos);
        RadioPerdidosDiscretos.setBounds(10, 40, 250, 23);

        // The three discrete-value fields are enabled and disabled together by the second radio.
        txt1.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txt1.setEnabled(false);
        getContentPane().add(txt1);
        txt1.setBounds(30, 70, 70, 18);

        txt2.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txt2.setEnabled(false);
        getContentPane().add(txt2);
        txt2.setBounds(110, 70, 70, 18);

        txt3.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txt3.setEnabled(false);
        getContentPane().add(txt3);
        txt3.setBounds(190, 70, 70, 18);

        buttonGroup1.add(RadioRango);
        RadioRango.setText("Rango más un valor perdido discreto opcional");
        RadioRango.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RadiosActionPerformed(evt);
            }
        });
        getContentPane().add(RadioRango);
        RadioRango.setBounds(10, 100, 310, 23);

        // The range labels start disabled as well, so they grey out together with their fields.
        etiqMinimo.setText("Mínimo:");
        etiqMinimo.setEnabled(false);
        getContentPane().add(etiqMinimo);
        etiqMinimo.setBounds(30, 130, 50, 14);

        txtMinimo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtMinimo.setEnabled(false);
        getContentPane().add(txtMinimo);
        txtMinimo.setBounds(80, 130, 70, 18);

        etiqMaximo.setText("Máximo:");
        etiqMaximo.setEnabled(false);
        getContentPane().add(etiqMaximo);
        etiqMaximo.setBounds(180, 130, 60, 14);

        txtMaximo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtMaximo.setEnabled(false);
        getContentPane().add(txtMaximo);
        txtMaximo.setBounds(240, 130, 70, 18);

        etiqValorDiscreto.setText("Valor discreto:");
        etiqValorDiscreto.setEnabled(false);
        getContentPane().add(etiqValorDiscreto);
        etiqValorDiscreto.setBounds(30, 160, 90, 14);

        txtValorDiscreto.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtValorDiscreto.setEnabled(false);
        getContentPane().add(txtValorDiscreto);
        txtValorDiscreto.setBounds(120, 160, 70, 18);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 400×220 window; on a 1280×1024 screen its origin is ((1280-400)/2,
        // (1024-220)/2) = (440, 402).
        setBounds((screenSize.width-400)/2, (screenSize.height-220)/2, 400, 220);
    
    }//GEN-END:initComponents
    
    private void BotonCancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonCancelarActionPerformed
        /* Cerramos el Frame */
        dispose();
    }//GEN-LAST:event_BotonCancelarActionPerformed

    /**
     * Habilita solo las casillas y etiquetas de la opción elegida.
     */
    private void RadiosActionPerformed(ActionEvent evt) {
        // Reads the current selection rather than the event source, so the result is the same
        // whichever radio fired. Choosing the range option gives discretos=false and rango=true,
        // which disables txt1 to txt3 and enables the minimum, maximum and discrete-value widgets.
        // Choosing no missing values leaves both false and disables all nine.
        boolean discretos = RadioPerdidosDiscretos.isSelected();
        boolean rango = RadioRango.isSelected();
        txt1.setEnabled(discretos);
        txt2.setEnabled(discretos);
        txt3.setEnabled(discretos);
        etiqMinimo.setEnabled(rango);
        txtMinimo.setEnabled(rango);
        etiqMaximo.setEnabled(rango);
        txtMaximo.setEnabled(rango);
        etiqValorDiscreto.setEnabled(rango);
        txtValorDiscreto.setEnabled(rango);
    }

    /* Botones */
    private JButton BotonAceptar;
    private JButton BotonAyuda;
    private JButton BotonCancelar;
    /* Etiquetas */
    private JLabel etiqMinimo;
    private JLabel etiqMaximo;
    private JLabel etiqValorDiscreto;
    /* TextFields */
    private JTextField txtMinimo;
    private JTextField txtMaximo;
    private JTextField txtValorDiscreto;
    /**
     * Fields for up to three discrete missing values, laid out left to right.
     */
    private JTextField txt1;
    private JTextField txt2;
    private JTextField txt3;
    /* Radiobuttons */
    private JRadioButton RadioNoPerdidos;
    private JRadioButton RadioPerdidosDiscretos;
    private JRadioButton RadioRango;
    /* Otros */
    private ButtonGroup buttonGroup1;
    
}
