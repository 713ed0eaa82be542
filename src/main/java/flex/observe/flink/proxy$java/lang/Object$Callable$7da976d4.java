/*
 * Implements Callable by looking up Clojure functions by method name in a persistent map and
 * invoking each one with this object as its first argument. When the map has no entry, clone,
 * hashCode, toString and equals fall back to Object's versions, while call throws
 * UnsupportedOperationException. __initClojureFnMappings installs the map and
 * __updateClojureFnMappings later merges more entries into it. Because the field is volatile, a
 * replaced map is seen by other threads.
 */
package flex.observe.flink.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.util.concurrent.Callable;

public class Object$Callable$7da976d4
  
  
  implements IProxy, Callable {

    private volatile IPersistentMap __clojureFnMap;
    public  void __initClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = m;
    }
    
    public  void __updateClojureFnMappings(IPersistentMap m) {
        // Consing a map onto a map adds all of m's entries and overrides entries with the same
        // name. __initClojureFnMappings must run first, or calling cons on null throws
        // NullPointerException.
        __clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(m);
    }
    
    public  IPersistentMap __getClojureFnMappings() {
        return __clojureFnMap;
    }

    public Object clone() {
        try{
            Object v =  RT.get(__clojureFnMap, "clone");
            return v != null ?  ((IFn) v).invoke(this) :  super.clone();}
        
         catch(Throwable e){
            throw rethrow$(e);
            }
    }

    public int hashCode() {
        Object v =  RT.get(__clojureFnMap, "hashCode");
        return v != null ?  ((Number) ((IFn) v).invoke(this)).intValue():  super.hashCode();
    }

    public String toString() {
        Object v =  RT.get(__clojureFnMap, "toString");
        return v != null ?  (String) ((IFn) v).invoke(this):  super.toString();
    }

    public boolean equals(Object arg1) {
        Object v =  RT.get(__clojureFnMap, "equals");
        return v != null ?  ((Boolean) ((IFn) v).invoke(this, arg1)).booleanValue():  super.equals(arg1);
    }

    public Object call() {
        Object v =  RT.get(__clojureFnMap, "call");
        if(v != null)
            return  ((IFn) v).invoke(this);
        throw new UnsupportedOperationException("call");
        
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
