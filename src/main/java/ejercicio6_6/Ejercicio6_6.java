package ejercicio6_6;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Arranque: una ventana con la etiqueta del paso y el diálogo de pruebas para dos muestras
 * independientes, que escribe "ok" en ella cuando se acepta la configuración correcta.
 */
public class Ejercicio6_6 {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JFrame ventana = new JFrame("Ejercicio 6.6");
                ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                JLabel paso = new JLabel("Paso 6.6");
                ventana.getContentPane().setLayout(null);
                ventana.getContentPane().add(paso);
                paso.setBounds(20, 20, 160, 20);
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                ventana.setBounds((screenSize.width-220)/2, (screenSize.height-100)/2, 220, 100);
                ventana.setVisible(true);
                new FramePruebaTIndep(paso).setVisible(true);
            }
        });
    }

}
