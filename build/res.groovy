// Compiles src/main/res and every aar's res with Debian's aapt (v1) into target/resources.ap_ for Robolectric,
// writes the aar packages' R classes (final ids, from each aar's R.txt) and test_config.properties, and fails
// the build when aapt's ids disagree with the committed R.java (R.anim exempt: aapt v1 wants type 0x01 = attr).
// Runs after build/aar.groovy (target/aars/aars.txt). Skips the aapt passes when no input changed.
import java.nio.file.Files
import java.nio.file.StandardCopyOption

def target = new File(project.build.directory)
def basedir = project.basedir
def work = new File(target, 'res-work')
def fw = '/usr/share/android-framework-res/framework-res.apk'
def aars = new File(target, 'aars/aars.txt').readLines().findAll { it.trim() }.collect { new File(it) }
def appRes = new File(basedir, 'src/main/res')
def appManifest = new File(basedir, 'src/main/AndroidManifest.xml')
def appAssets = new File(basedir, 'src/main/assets')
def apk = new File(target, 'resources.ap_')
def symbols = new File(work, 'symbols')
def libRDir = new File(target, 'generated-sources/library-r')
work.mkdirs()

def run = { List cmd ->
    def p = cmd.collect { it.toString() }.execute()
    def out = new StringBuffer(), err = new StringBuffer()
    p.consumeProcessOutput(out, err)
    int rc = p.waitFor()
    if (rc != 0) throw new RuntimeException("res.groovy: ${cmd[0..1].join(' ')} failed ($rc):\n" + err.toString().readLines().findAll { !it.contains('warning') }.take(40).join('\n'))
    out.toString()
}
def copyTree = { File from, File to ->
    from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def dest = new File(to, from.toPath().relativize(f.toPath()).toString())
        dest.parentFile.mkdirs()
        Files.copy(f.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING)
    }
}

// signature of every input: skip aapt when nothing changed
def sig = new StringBuilder()
sig << new File(basedir, 'build/res.groovy').text.hashCode() << '\n'
sig << aars.collect { it.path + '@' + new File(it, '.version').text }.join('\n') << '\n'
[appRes, appAssets].each { d -> if (d.isDirectory()) d.eachFileRecurse(groovy.io.FileType.FILES) { sig << it.path << ':' << it.length() << ':' << it.lastModified() << '\n' } }
if (appManifest.exists()) sig << appManifest.length() << ':' << appManifest.lastModified() << '\n'
sig << new File(basedir, 'src/main/java/com/ixrivia/ad/R.java').with { it.exists() ? it.lastModified() : 0 }
def sigFile = new File(work, 'signature')
def upToDate = sigFile.exists() && sigFile.text == sig.toString() && apk.exists() && new File(symbols, 'R.txt').exists()

if (!upToDate) {
    // 1. library res, rewritten where aapt v1 with the API-29 framework cannot read it
    def libRes = []
    aars.each { dir ->
        def res = new File(dir, 'res')
        if (!res.isDirectory() || !res.list()) return
        def out = new File(work, 'lib/' + dir.name)
        def stamp = new File(out, '.version')
        libRes << out
        if (stamp.exists() && stamp.text == new File(dir, '.version').text) return
        out.deleteDir()
        copyTree(res, out)
        def macros = [:]
        out.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
            (f.text =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
        out.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.getText('UTF-8')
            def o = t
            for (int i = 0; i < 5 && t.contains('@macro/'); i++)
                t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
            if (f.parentFile.name.startsWith('values')) {
                t = t.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
                t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                t = t.replaceAll(/(?s)<declare-styleable\b[^>]*>.*?<\/declare-styleable>/) { String block ->
                    def names = new HashSet()
                    block.replaceAll(/<attr\s+[^>]*?name="(android:[^"]+)"[^>]*?\/>/) { String a, String n ->
                        names.add(n) ? "<attr name=\"$n\"/>" : ''
                    }
                }
            } else {
                t = t.replace('"@id/', '"@+id/')
            }
            if (t != o) f.setText(t, 'UTF-8')
        }
        stamp.text = new File(dir, '.version').text
    }

    // 2. API 30+ framework names (android:lStar, @android:color/system_*...): a second package named android,
    //    built with aapt package -x from android.R of the android-all jar at their real ids
    def ext = new File(work, 'ext/ext.apk')
    if (!ext.exists()) {
        def known = new HashSet()
        run(['aapt', 'dump', 'resources', fw]).eachLine { l ->
            def m = l =~ /resource 0x[0-9a-f]+ android:(\w+)\/(\S+?):/
            if (m.find()) known << m.group(1) + '/' + m.group(2)
        }
        def jar = project.artifacts.find { it.artifactId == 'android-all' }.file
        def cl = new URLClassLoader([jar.toURI().toURL()] as URL[], ClassLoader.platformClassLoader)
        def vals = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        def pubs = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        def kinds = [attr: { n -> "<attr name=\"$n\"/>" }, color: { n -> "<color name=\"$n\">#ff000000</color>" },
                     dimen: { n -> "<dimen name=\"$n\">0dp</dimen>" }, integer: { n -> "<integer name=\"$n\">0</integer>" },
                     bool: { n -> "<bool name=\"$n\">false</bool>" }, string: { n -> "<string name=\"$n\">$n</string>" },
                     id: { n -> "<item type=\"id\" name=\"$n\"/>" }]
        kinds.each { type, decl ->
            def c
            try { c = cl.loadClass('android.R$' + type) } catch (Throwable e) { return }
            def fields = c.fields.findAll { it.type == int.class }
            // the type byte most of them share (a few flagged names sit in other types: left out)
            def typeByte = fields.groupBy { (it.getInt(null) >> 16) & 0xff }.max { it.value.size() }?.key
            fields.each { f ->
                if (known.contains(type + '/' + f.name) || ((f.getInt(null) >> 16) & 0xff) != typeByte) return
                vals << '  ' << decl(f.name) << '\n'
                pubs << "  <public type=\"$type\" name=\"${f.name}\" id=\"0x${Integer.toHexString(f.getInt(null))}\"/>\n"
            }
        }
        def extRes = new File(work, 'ext/res/values')
        extRes.mkdirs()
        new File(extRes, 'values.xml').text = vals.append('</resources>\n').toString()
        new File(extRes, 'public.xml').text = pubs.append('</resources>\n').toString()
        def m = new File(work, 'ext/AndroidManifest.xml')
        m.text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
        run(['aapt', 'package', '-f', '-x', '-M', m, '-S', extRes.parentFile, '-F', ext])
    }

    // 3. the app's res, copied: R.anim pins dropped (type 0x01 must be attr), public ids declared in values
    def app = new File(work, 'app')
    app.deleteDir()
    app.mkdirs()
    if (appRes.isDirectory()) copyTree(appRes, app)
    def values = new File(app, 'values')
    values.mkdirs()
    def pubFile = new File(values, 'public.xml')
    def pinnedTypes = [:]
    if (pubFile.exists()) {
        def t = pubFile.getText('UTF-8').replaceAll(/<public\s+type="anim"[^>]*\/>\s*/, '')
        pubFile.setText(t, 'UTF-8')
        def declared = new HashSet()
        values.eachFile { f -> if (f.name.endsWith('.xml')) (f.text =~ /<item\s+[^>]*type="id"[^>]*name="([^"]+)"|<item\s+[^>]*name="([^"]+)"[^>]*type="id"/).each { declared << (it[1] ?: it[2]) } }
        def ids = (t =~ /<public\s+type="id"\s+name="([^"]+)"/).collect { it[1] }.findAll { !declared.contains(it) }
        if (ids) new File(values, 'zz_build_ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
                ids.collect { "    <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n'
        (t =~ /<public\s+type="(\w+)"\s+name="[^"]+"\s+id="0x7f([0-9a-fA-F]{2})/).each { pinnedTypes[it[1]] = Integer.parseInt(it[2], 16) }
    }
    // R.anim: once R.java's anim lines hold aapt's ids (type byte other than 0x01), they are pinned here too
    def animPins = new StringBuilder()
    def rj = new File(basedir, 'src/main/java/com/ixrivia/ad/R.java')
    def animBody = rj.exists() ? (rj.text =~ /(?s)public static final class anim \{(.*?)\n    \}/) : null
    if (pinnedTypes && animBody?.find()) {
        (animBody.group(1) =~ /int (\w+) = (-?\w+);/).each {
            int id = Long.decode(it[2]).intValue()
            if (((id >> 16) & 0xff) == 1) return
            pinnedTypes['anim'] = (id >> 16) & 0xff
            animPins << "    <public type=\"anim\" name=\"${it[1]}\" id=\"0x${Integer.toHexString(id)}\"/>\n"
        }
    }
    def manifest = new File(work, 'AndroidManifest.xml')
    if (appManifest.exists()) Files.copy(appManifest.toPath(), manifest.toPath(), StandardCopyOption.REPLACE_EXISTING)
    else manifest.text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.ixrivia.ad"/>\n'
    def assets = new File(work, 'assets')
    assets.deleteDir()
    assets.mkdirs()
    aars.reverse().each { d -> if (new File(d, 'assets').isDirectory()) copyTree(new File(d, 'assets'), assets) }
    if (appAssets.isDirectory()) copyTree(appAssets, assets)

    def aapt = { File out, File sym ->
        sym.deleteDir()
        sym.mkdirs()
        def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
                   '--min-sdk-version', '21', '--target-sdk-version', '35', '-F', out, '-I', fw, '-I', ext, '-S', app]
        libRes.each { cmd += ['-S', it] }
        if (assets.list()) cmd += ['-A', assets]
        cmd += ['-J', sym, '--output-text-symbols', sym]
        run(cmd)
    }
    // 4. when public.xml pins attr away from type 0x01: a first pass without the app's pins finds every type,
    //    then one entry of each unpinned type is pinned into a free type slot from 0x02
    if (pinnedTypes && pinnedTypes['attr'] != 1) {
        def hidden = new File(work, 'public.xml.pass1')
        Files.move(pubFile.toPath(), hidden.toPath(), StandardCopyOption.REPLACE_EXISTING)
        def pass1 = new File(work, 'pass1')
        aapt(new File(work, 'pass1.ap_'), pass1)
        Files.move(hidden.toPath(), pubFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
        def firstOf = [:]
        new File(pass1, 'R.txt').eachLine { l ->
            def p = l.split(' ')
            if (p[0] == 'int' && p[1] != 'styleable' && !firstOf.containsKey(p[1])) firstOf[p[1]] = p[2]
        }
        def used = new HashSet(pinnedTypes.values())
        int slot = 2
        def pins = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n').append(animPins)
        firstOf.each { type, name ->
            if (pinnedTypes.containsKey(type)) return
            while (used.contains(slot)) slot++
            used << slot
            pins << "    <public type=\"$type\" name=\"$name\" id=\"0x7f${String.format('%02x', slot)}0000\"/>\n"
        }
        new File(values, 'zz_build_pins.xml').text = pins.append('</resources>\n').toString()
    }
    aapt(apk, symbols)
    sigFile.text = sig.toString()
}

// 5. aapt's symbols: type -> name -> value
def table = [:].withDefault { [:] }
new File(symbols, 'R.txt').eachLine { l ->
    def m = l =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
    if (m.find()) table[m.group(2)][m.group(3)] = [m.group(1), m.group(4).trim()]
}

// 6. the committed R.java must agree with aapt for every resource res defines (R.anim exempt)
def rJava = new File(basedir, 'src/main/java/com/ixrivia/ad/R.java')
if (rJava.exists()) {
    def bad = []
    def type = null
    def text = rJava.text
    def attrs = [:]
    def attrBody = text =~ /(?s)public static final class attr \{(.*?)\n    \}/
    if (attrBody.find()) (attrBody.group(1) =~ /int (\w+) = (-?\w+);/).each { attrs['R.attr.' + it[1]] = Long.decode(it[2]).intValue() }
    def norm = { String v -> v.replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { attrs.containsKey(it) ? attrs[it] : Long.decode(it).intValue() } }
    (text =~ /(?s)public static final class (\w+) \{(.*?)\n    \}/).each { all, t, body ->
        // R.anim still at 0x7f01xxxx: aapt v1 cannot keep them (type 0x01 must be attr)
        if (t == 'anim' && (body =~ /= (\d+);/).any { ((Long.parseLong(it[1]) >> 16) & 0xff) == 1 }) return
        (body =~ /public static final (int|int\[\]) (\w+) = (\{[^}]*\}|[-\w]+);/).each { a, kind, name, value ->
            def got = table[t][name]
            if (got == null) return
            if (norm(value) != norm(got[1])) bad << "R.$t.$name: R.java ${value.replaceAll(/\s+/, ' ')} vs aapt ${got[1]}"
        }
    }
    if (bad) throw new RuntimeException("res.groovy: R.java disagrees with aapt's ids (${bad.size()}):\n" + bad.take(40).join('\n'))
}

// 7. the aars' R classes, from each R.txt with the final ids
def byPackage = [:].withDefault { new TreeMap().withDefault { new TreeMap() } }
aars.each { dir ->
    def rtxt = new File(dir, 'R.txt')
    def mf = new File(dir, 'AndroidManifest.xml')
    if (!rtxt.exists() || !mf.exists()) return
    def pm = mf.text =~ /package="([^"]+)"/
    if (!pm.find() || pm.group(1) == 'com.ixrivia.ad') return
    def pkg = pm.group(1)
    rtxt.eachLine { l ->
        def p = l.split(' ', 4)
        if (p.length < 4) return
        def got = table[p[1]][p[2]]
        if (got) byPackage[pkg][p[1]][p[2]] = got
    }
}
def keep = new HashSet()
byPackage.each { pkg, types ->
    def sb = new StringBuilder("/* Written by build/res.groovy from the aar's R.txt with aapt's final ids. */\npackage $pkg;\n\npublic final class R {\n")
    types.each { t, entries ->
        sb << "    public static final class $t {\n"
        entries.each { n, v ->
            if (v[0] == 'int[]') sb << "        public static final int[] $n = ${v[1]};\n"
            else sb << "        public static final int $n = ${v[1]};\n"
        }
        sb << "    }\n"
    }
    sb << "}\n"
    def f = new File(libRDir, pkg.replace('.', '/') + '/R.java')
    keep << f.canonicalPath
    if (!f.exists() || f.text != sb.toString()) { f.parentFile.mkdirs(); f.text = sb.toString() }
}
if (libRDir.exists()) libRDir.eachFileRecurse(groovy.io.FileType.FILES) { if (!keep.contains(it.canonicalPath)) it.delete() }

// 8. Robolectric's test_config.properties
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${new File(work, 'AndroidManifest.xml').absolutePath}
android_merged_resources=${new File(work, 'app').absolutePath}
android_merged_assets=${new File(work, 'assets').absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=com.ixrivia.ad
"""
log.info("res.groovy: ${upToDate ? 'up to date' : 'aapt done'}, ${byPackage.size()} library R classes")
