/*
 * Shows a read-only HTML page in a scrollable 600x450 window centred on screen. The constructor
 * builds the editor before loading the page into it. If loading throws IOException, the editor
 * shows a line naming the page instead.
 */
package ejercicio6_6;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Muestra la página HTML de resultados que se le indica, tomada del class path.
 */
public class FrameResultados extends JFrame {

    public FrameResultados(String pagina) {
        initComponents();
        try {
            // getResource resolves a name without a leading slash inside this class's package on
            // the class path.
            editorResultados.setPage(getClass().getResource(pagina));
        } catch (IOException e) {
            editorResultados.setText("No se puede mostrar " + pagina);
        }
    }

    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        editorResultados = new JEditorPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Resultados");
        editorResultados.setEditable(false);
        jScrollPane1.setViewportView(editorResultados);

        getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-600)/2, (screenSize.height-450)/2, 600, 450);
    }

    private JEditorPane editorResultados;
    private JScrollPane jScrollPane1;

}
