/*
 * Asks for two group values and writes them into a text field owned by the calling window, in the
 * form Name(group1,group2). The constructor stores that shared field before building the layout.
 * Only Continuar writes to it, and only while its current text still contains "(". It keeps the
 * text before the first "(" and replaces everything after it. Cancelar and closing the window
 * leave the field untouched.
 */
package ejercicio6_6;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Pide los dos valores que definen los grupos y los escribe en el campo de la variable de
 * agrupación recibido, como "Nombre(grupo1,grupo2)".
 */
public class FrameDefinirGrupos extends JFrame {

    /**
     * Campo de la variable de agrupación de la ventana que llama; solo Continuar lo cambia.
     */
    JTextField txtVarAgrupacion;

    public FrameDefinirGrupos(JTextField campo) {
        txtVarAgrupacion = campo;
        initComponents();
    }

    private void initComponents() {
        etiqGrupo1 = new JLabel();
        txtGrupo1 = new JTextField();
        etiqGrupo2 = new JLabel();
        txtGrupo2 = new JTextField();
        botonContinuar = new JButton();
        botonCancelar = new JButton();

        getContentPane().setLayout(null);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Definir grupos");
        setResizable(false);
        etiqGrupo1.setText("Grupo 1:");
        getContentPane().add(etiqGrupo1);
        etiqGrupo1.setBounds(10, 15, 70, 20);

        getContentPane().add(txtGrupo1);
        txtGrupo1.setBounds(80, 15, 80, 20);

        etiqGrupo2.setText("Grupo 2:");
        getContentPane().add(etiqGrupo2);
        etiqGrupo2.setBounds(10, 45, 70, 20);

        getContentPane().add(txtGrupo2);
        txtGrupo2.setBounds(80, 45, 80, 20);

        botonContinuar.setText("Continuar");
        botonContinuar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonContinuarActionPerformed(evt);
            }
        });

        getContentPane().add(botonContinuar);
        botonContinuar.setBounds(180, 15, 110, 23);

        botonCancelar.setText("Cancelar");
        botonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });

        getContentPane().add(botonCancelar);
        botonCancelar.setBounds(180, 45, 110, 23);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 310x120 window; for example a 1280-wide screen gives x = (1280-310)/2 = 485.
        setBounds((screenSize.width-310)/2, (screenSize.height-120)/2, 310, 120);
    }

    private void botonContinuarActionPerformed(ActionEvent evt) {
        //Nombre de la variable: el texto anterior a "("; sin él la variable se quitó y no se escribe nada
        String nombre = txtVarAgrupacion.getText();
        if(nombre.indexOf("(")>=0){
            nombre = nombre.substring(0, nombre.indexOf("("));
            // For "Grupo(?,?)" with 1 and 2 typed, the name is "Grupo" and the field becomes
            // "Grupo(1,2)". The group texts are copied exactly as typed, empty or not.
            txtVarAgrupacion.setText(nombre + "(" + txtGrupo1.getText() + "," + txtGrupo2.getText() + ")");
        }
        // Runs in both branches, so Continuar closes the window even when nothing was written.
        dispose();
    }

    /**
     * Closes without reading the group fields or touching txtVarAgrupacion.
     */
    private void botonCancelarActionPerformed(ActionEvent evt) {
        dispose();
    }

    private JButton botonCancelar;
    private JButton botonContinuar;
    private JLabel etiqGrupo1;
    private JLabel etiqGrupo2;
    private JTextField txtGrupo1;
    private JTextField txtGrupo2;

}
