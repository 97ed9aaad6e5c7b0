/*
 * Keeps named RealizerConfiguration objects, each built from a map of class keys to strategy
 * objects, and attaches them to GenericNodeRealizer instances. Callers fill a map from createMap,
 * register it under a name, then look values up by name and class key or assign the configuration
 * to a realizer, which notifies the configuration's listener and refreshes bounds and labels.
 */
package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.graph.nested.SectionRealizerHolder;

/**
 * Registry for realizer configuration.
 */
public final class RealizerRegistry {

	//the default realizer configuration
	private final RealizerConfiguration defaultConfiguration = new RealizerConfiguration( "DEFAULT" );
	
	/**
	 * Maps each registered name to its RealizerConfiguration; the default configuration is not
	 * stored here.
	 */
	Map configurations;
	/**
	 * A live read-only view of the map's keys, so it reflects later registrations and removals.
	 */
	Set configurationNames;
	
	/**
	 * Set up an empty configuration list.
	 */
	private RealizerRegistry(){
		configurations = new HashMap();
		configurationNames = Collections.unmodifiableSet( configurations.keySet() );
	}

	// package-level constructor, delegates to the private one
	RealizerRegistry( ConstructorMarker marker ){
		this();
	}

	public Map createMap() {
		return new HashMap();
	}
	
	/**
	 * Registering an existing name replaces its configuration with a new object; realizers already
	 * holding the old one keep it until setConfiguration is called again.
	 */
	public void registerConfiguration( String name, Map entries ) {
		RealizerConfiguration configuration = createConfiguration( name, entries );
		configurations.put( name, configuration );
	}
	
	/**
	 * Retrieves a value for a config key.
	 * @param configurationName the name of the config
	 * @param key the key identifying the value
	 * @return the value assigned to the given key of the specified config,
	 * or <code>null</code> if there is no such config or key
	 */
	public Object getConfigurationValue( String configurationName, Class key ) {
		// Keys are matched by identity against seventeen classes, so a subclass or any other class
		// yields null, as does a key whose entry was absent when the configuration was built.
		Object result;
		//get the configuration and store the value in the apropriate variable
		RealizerConfiguration realizerConfiguration = (RealizerConfiguration)configurations.get( configurationName );
		if( realizerConfiguration == null ){
			return null;
		}
		create: {
			if ( key == ItemPainter.class ) {
				result = realizerConfiguration.itemPainter;
				break create;
			}
			if ( key == NodeRealizerHolder.class ) {
				result = realizerConfiguration.nodeHolder;
				break create;
			}
			if ( key == ShapeRealizerHolder.class ) {
				result = realizerConfiguration.shapeHolder;
				break create;
			}
			if ( key == ColorRealizerHolder.class ) {
				result = realizerConfiguration.colorHolder;
				break create;
			}
			if ( key == FillRealizerHolder.class ) {
				result = realizerConfiguration.fillHolder;
				break create;
			}
			if ( key == BorderRealizerHolder.class ) {
				result = realizerConfiguration.borderHolder;
				break create;
			}
			if ( key == LineRealizerHolder.class ) {
				result = realizerConfiguration.lineHolder;
				break create;
			}
			if ( key == ImageRealizerHolder.class ) {
				result = realizerConfiguration.imageHolder;
				break create;
			}
			if ( key == TextRealizerHolder.class ) {
				result = realizerConfiguration.textHolder;
				break create;
			}
			if ( key == PortRealizerHolder.class ) {
				result = realizerConfiguration.portHolder;
				break create;
			}
			if ( key == SegmentFactory.class ) {
				result = realizerConfiguration.segmentFactory;
				break create;
			}
			if ( key == SectionRealizerHolder.class ) {
				result = realizerConfiguration.sectionHolder;
				break create;
			}
			if ( key == NodeLabelHolder.class ) {
				result = realizerConfiguration.labelHolder;
				break create;
			}
			if ( key == NodeRealizerListener.class ) {
				result = realizerConfiguration.listener;
				break create;
			}
			if ( key == Updater.class ) {
				result = realizerConfiguration.updater;
				break create;
			}
			if ( key == ByteProperty.class ) {
				result = realizerConfiguration.byteProperty;
				break create;
			}
			if ( key == ArrowRealizerHolder.class ) {
				result = realizerConfiguration.arrowHolder;
				break create;
			}
			result = null;
		}
		return result;
	}
	
	/**
	 * Named "DEFAULT" but never put into the map, so getConfiguration("DEFAULT") throws unless a
	 * configuration was registered under that name.
	 */
	RealizerConfiguration getDefaultConfiguration() {
		return defaultConfiguration;
	}
	
	RealizerConfiguration getConfiguration( String name ) {
		RealizerConfiguration result = (RealizerConfiguration)configurations.get( name );
		// Unlike getConfigurationValue, an unknown name is an error here rather than a null
		// result.
		if( result == null ) {
			throw new IllegalArgumentException(
				"Given configuration for GenericNodeRealizer does not exist: \"" +
				name + "\"" );
		}
		return result;
	}
	
	public void setConfiguration( GenericNodeRealizer realizer, String name ){
		RealizerConfiguration nc = getConfiguration( name );
		// Comparison is by reference, so reassigning the same configuration skips the refresh,
		// while one re-registered under the same name counts as a change.
		if( realizer.configuration != nc ) {
			realizer.configuration = nc;
			updateRealizer( realizer );
		}
	}

	public Set getConfigurationNames() {
		return configurationNames;
	}
	
	/**
	 * Realizers already using the removed configuration keep their reference to it.
	 */
	public void removeConfiguration( String name ) {
		configurations.remove( name );
	}

	static void updateRealizer( GenericNodeRealizer realizer ) {
		// The configuration listener is notified before bounds and labels are recomputed.
		NodeRealizerListener configurationListener = realizer.configuration.listener;
		if( configurationListener != null ) {
			configurationListener.realizerChanged( realizer );
		}
		realizer.updateBounds();
		realizer.updateLabels();
	}

	static void assignConfiguration( GenericNodeRealizer realizer, String name, Map entries ) {
		// The configuration built here is attached only to this realizer and is not registered
		// under its name.
		realizer.configuration = createConfiguration( name, entries );
		updateRealizer( realizer );
	}

	private static RealizerConfiguration createConfiguration( String name, Map entries ) {
		RealizerConfiguration rc = new RealizerConfiguration( name );
		// Each field is read from entries by its class key; an absent key leaves the field null, a
		// value of the wrong type throws ClassCastException, and a null map throws
		// NullPointerException.
		rc.itemPainter = (ItemPainter)entries.get( ItemPainter.class );
		rc.nodeHolder = (NodeRealizerHolder)entries.get( NodeRealizerHolder.class );
		rc.shapeHolder = (ShapeRealizerHolder)entries.get( ShapeRealizerHolder.class );
		rc.colorHolder = (ColorRealizerHolder)entries.get( ColorRealizerHolder.class );
		rc.fillHolder = (FillRealizerHolder)entries.get( FillRealizerHolder.class );
		rc.borderHolder = (BorderRealizerHolder)entries.get( BorderRealizerHolder.class );
		rc.lineHolder = (LineRealizerHolder)entries.get( LineRealizerHolder.class );
		rc.imageHolder = (ImageRealizerHolder)entries.get( ImageRealizerHolder.class );
		rc.textHolder = (TextRealizerHolder)entries.get( TextRealizerHolder.class );
		rc.portHolder = (PortRealizerHolder)entries.get( PortRealizerHolder.class );
		rc.segmentFactory = (SegmentFactory)entries.get( SegmentFactory.class );
		rc.sectionHolder = (SectionRealizerHolder)entries.get( SectionRealizerHolder.class );
		rc.labelHolder = (NodeLabelHolder)entries.get( NodeLabelHolder.class );
		rc.listener = (NodeRealizerListener)entries.get( NodeRealizerListener.class );
		rc.updater = (Updater)entries.get( Updater.class );
		rc.byteProperty = (ByteProperty)entries.get( ByteProperty.class );
		rc.arrowHolder = (ArrowRealizerHolder)entries.get( ArrowRealizerHolder.class );
		return rc;
	}

}
