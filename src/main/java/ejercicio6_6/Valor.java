/*
 * Pairs a value, held either as an int or as text, with its label; getValor returns the text form
 * when it is non-empty and otherwise the int as a decimal string.
 */
package ejercicio6_6;

/**
 * Almacena de manera conjunta el valor y la etiqueta asociada.
 */
public class Valor{
    
    int valorInt;
    String valorChar;
    String etiqueta;
    
    public Valor(){
    }
    
    public Valor(int valor, String etiqueta){
        valorInt = valor;
        this.etiqueta = etiqueta;
        valorChar = "";
    }
    
    public Valor(String valor, String etiqueta){
        valorChar = valor;
        this.etiqueta = etiqueta;
        valorInt = 0;
    }
    
    public String getValor(){
        if(valorChar.compareTo("")!=0 ){ return valorChar; }
        else{
            return Integer.toString(valorInt);
        }
    }
    
}
